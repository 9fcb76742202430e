// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a popup laid over the top activity's
// content view on a dim background, closed by a tap outside, by back or by dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    // Set by XPopup.Builder.
    public boolean dismissOnTouchOutside = true, dismissOnBackPressed = true;
    public int shadowBgColor = 0x7F000000;
    public SimpleCallback callback;
    public PopupPosition position;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's own view, placed in this full-screen frame by its layout params. */
    protected abstract View createContent();

    public BasePopupView show() {
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : ActivityUtils.getTopActivity();
        if (activity == null || getParent() != null) return this;
        if (!created) {
            created = true;
            View content = createContent();
            // A tap on the popup itself must not reach the background, which closes it.
            content.setClickable(true);
            addView(content);
            setOnClickListener(v -> {
                if (dismissOnTouchOutside) dismiss();
            });
            setFocusableInTouchMode(true);
            onCreate();
        }
        setBackgroundColor(shadowBgColor);
        ((ViewGroup) activity.findViewById(android.R.id.content))
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    /** Called once, on the first show, after the popup's view is in place. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
        return true;
    }
}
