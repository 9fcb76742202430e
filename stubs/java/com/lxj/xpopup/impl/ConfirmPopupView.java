// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView: a title, a message and
// cancel/confirm buttons; confirm runs the listener, both buttons close the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;
    private final CharSequence title, content;
    private final OnConfirmListener listener;
    private CharSequence confirmText, cancelText;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        confirmText = context.getString(android.R.string.ok);
        cancelText = context.getString(android.R.string.cancel);
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmText = text;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelText = text;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected void onCreate() {
        Context c = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        // The title row is shown even when the title is empty, unlike XPopup's ConfirmPopupView,
        // which hides its title view when there is no title.
        TextView titleView = new TextView(c);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        TextView contentView = new TextView(c);
        contentView.setText(content);
        contentView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            Button cancel = new Button(c);
            cancel.setText(cancelText);
            cancel.setOnClickListener(v -> dismiss());
            buttons.addView(cancel);
        }
        Button confirm = new Button(c);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
            dismiss();
        });
        buttons.addView(confirm);
        box.addView(titleView);
        box.addView(contentView);
        box.addView(buttons);
        centerPopupContainer.addView(box);
    }
}
