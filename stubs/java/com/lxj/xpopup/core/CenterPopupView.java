// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: a popup whose layout
// (getImplLayoutId) is shown in the middle of the screen, or at the right edge for
// PopupPosition.Right, at most getMaxWidth() wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Shows and closes at once, with no enter or exit animation, unlike XPopup, whose center popups
 * scale and fade in and out.
 */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0: as wide as the layout wants. */
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected View createContent() {
        centerPopupContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = CenterPopupView.this.getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthSpec) > max) {
                    widthSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY
                            ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, true);
        }
        int width = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
        int gravity = position == PopupPosition.Right ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER;
        centerPopupContainer.setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
        return centerPopupContainer;
    }
}
