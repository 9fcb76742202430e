/*
 * Shows a clear icon in the end compound-drawable slot only while the field holds text, and
 * empties the field when that icon is tapped. A TextWatcher recomputes the icon after every edit
 * and then passes the new text to the optional listener. onTouchEvent hit-tests a strip at the
 * right edge, the width of the icon, and takes every event that lands there.
 */
package cn.seldenia.legend.htool.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear button at its end while it holds text. Java, so that Kotlin reads
 * getTextString() both as a call and as the property textString.
 */
public class EditTextWithDelete extends AppCompatEditText {

    public interface OnAfterTextChanged {
        void onAfterTextChanged(String text);
    }

    private OnAfterTextChanged mOnAfterTextChanged;
    private final Drawable mClear;

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (getTextSize() * 1.2f);
        // setCompoundDrawablesRelative draws a drawable at its current bounds, so the icon needs
        // explicit bounds: a square 1.2 times the text size, e.g. 40px text gives a 48px icon.
        mClear.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear();
                if (mOnAfterTextChanged != null) mOnAfterTextChanged.onAfterTextChanged(s.toString());
            }
        });
        // Text set from XML attributes in the super constructor arrives before the watcher exists,
        // so the icon state is set once here.
        showClear();
    }

    public String getTextString() {
        // Returns an empty string instead of null when getText() has no value.
        return getText() == null ? "" : getText().toString();
    }

    public void setOnAfterTextChanged(OnAfterTextChanged listener) {
        mOnAfterTextChanged = listener;
    }

    private void showClear() {
        Drawable[] d = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and replaces only the end slot.
        setCompoundDrawablesRelative(d[0], d[1], length() > 0 ? mClear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap on the clear button empties the field.
        if (length() > 0 && event.getX() >= getWidth() - getPaddingRight() - mClear.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) setText("");
            // Every event in the strip is consumed so the base class never handles it, but only
            // ACTION_UP clears the text.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
