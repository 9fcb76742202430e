package cn.seldenia.legend.htool.views.loading_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.seldenia.legend.R;

/**
 * Shows either its own children (the content) or one state over them: loading, error with a
 * retry button, or empty. Java, so that Kotlin can call setMRetryListener with a lambda.
 */
public class LoadingLayout extends FrameLayout {
    /** Text of the empty state; null keeps the layout's own text. */
    public String mEmptyText;
    private String mErrorText;
    private Runnable mRetryListener;
    private View mLoading, mError, mEmpty;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMRetryListener(Runnable listener) {
        mRetryListener = listener;
    }

    /** Text of the error state; null keeps the layout's own text. */
    public void setErrorText(String text) {
        mErrorText = text;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(mLoading = state(mLoading, R.layout.g_base_loading_layout_loading));
    }

    public void showError() {
        mError = state(mError, R.layout.g_base_loading_layout_error);
        if (mErrorText != null) ((TextView) mError.findViewById(R.id.error_text)).setText(mErrorText);
        mError.findViewById(R.id.retry_button).setOnClickListener(v -> {
            if (mRetryListener != null) mRetryListener.run();
        });
        show(mError);
    }

    public void showEmpty() {
        mEmpty = state(mEmpty, R.layout.g_base_loading_layout_empty);
        if (mEmptyText != null) ((TextView) mEmpty.findViewById(R.id.empty_text)).setText(mEmptyText);
        show(mEmpty);
    }

    private View state(View view, int layout) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, this, false);
            addView(view);
        }
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == mLoading || child == mError || child == mEmpty;
            child.setVisibility((isState ? child == shown : shown == null) ? VISIBLE : GONE);
        }
    }
}
