/*
 * Keeps one shared container layout for floating views. createFloatView builds the container on
 * first use, keeps at most one child per simple class name, then shows it; closeFloatView closes
 * it and drops it so the next create builds a new one.
 */
package cn.seldenia.legend.window_flyer.floats;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

public class FloatViewHelper {

    public final Point mStartPoint = new Point(0, 0);
    
    public boolean isStartPointChanged = false;//记录起始点，退出清理数据
    
    private LoongFloatViewLayout mFloatView;

    private FloatViewHelper() {
    }

    /**
     * The holder class loads on the first call, which creates the single instance lazily.
     */
    public static FloatViewHelper getInstance() {
        return ManagerHolder.HOLDER;
    }

    public boolean createFloatView(LoongFloatView v, FrameLayout.LayoutParams layoutParams) {
        if (mFloatView == null) {
            mFloatView = new LoongFloatViewLayout(v.getContext());
        }

        String vClassName = v.getClass().getSimpleName() + "";
        // iterate backwards so removing a child does not shift the remaining indices
        for (int i = mFloatView.getChildCount() - 1; i >= 0; i--) {
            View currentView = mFloatView.getChildAt(i);
            String currentClassName = currentView.getClass().getSimpleName() + "";
            if (currentClassName.equals(vClassName)) {
                mFloatView.removeView(currentView);
            }
        }
        mFloatView.addView(v, layoutParams);

        // v's context must be an Activity, or the cast throws ClassCastException.
        return mFloatView.show((Activity) v.getContext(), layoutParams);
    }
    
    public void closeFloatView(LoongFloatView v) {
        if (v == null) {
            return;
        }
        if (mFloatView != null) {
            mFloatView.close();
            mFloatView.removeView(v);
        }
        // Cleared even when mFloatView was already null; a null v returns before this and keeps
        // the container.
        mFloatView = null;
    }

    private static final class ManagerHolder {
        private static final FloatViewHelper HOLDER = new FloatViewHelper();
    }
}
