/*
 * A text view whose compound drawables are resized so their shorter side equals a set icon size,
 * and optionally tinted with one colour. The constructor reads both attributes, then rescales the
 * drawables declared in XML. setDrawableLeft and setDrawableTop replace one slot of that stored
 * array and push all four back.
 */
package cn.seldenia.legend.htool.views

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.seldenia.legend.R

open class LuIconText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    companion object {
        const val noTintColorId = android.R.color.transparent
    }

    private var iconSize = 20f
    private var mDrawableArray = arrayOfNulls<Drawable?>(4)
    private var iconColor = 0
    private var iconTextColor: ColorFilter? = null

    init {
        val noTintColor = ContextCompat.getColor(context, noTintColorId)

        context.obtainStyledAttributes(attrs, R.styleable.GIconText).run {

            // The default 20 dp passes through dp2px, e.g. 20 × 2.75 + 0.5 = 55.5, truncated to 55
            // px.
            iconSize = getDimensionPixelSize(
                    R.styleable.GIconText_jw_text_icon_size,
                    context.dp2px(iconSize)
            ).toFloat()

            iconColor=getColor(R.styleable.GIconText_jw_text_icon_color, noTintColor)

            recycle()
        }

        // Transparent doubles as the no-tint marker, and SRC_IN keeps each icon's shape but paints
        // it in iconColor.
        if (iconColor != noTintColor) {
            iconTextColor = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        }

        // These are the relative slots start, top, end, bottom, passed below to
        // setCompoundDrawables, which reads left, top, right, bottom and needs bounds already set.
        mDrawableArray=compoundDrawablesRelative
        for (i in mDrawableArray.indices) {
            val size=scaledSize(mDrawableArray[i])
            mDrawableArray[i] = mDrawableArray[i]?.apply {
                setBounds(0, 0, size.width, size.height)
                iconTextColor?.let { colorFilter = it }
            }
        }

        setCompoundDrawables(mDrawableArray[0], mDrawableArray[1], mDrawableArray[2], mDrawableArray[3])
    }

    private fun Context.dp2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun scaledSize(drawable: Drawable?): Size {
        if (drawable == null) {
            return Size(0, 0)
        }
        val width = drawable.intrinsicWidth.toFloat()
        val height = drawable.intrinsicHeight.toFloat()
        val fullScale = iconSize
        // The larger factor makes the shorter side equal iconSize, so a 40×20 icon with iconSize
        // 60 scales by max(1.5, 3) = 3 to 120×60.
        val scale = Math.max(fullScale / width, fullScale / height)
        return Size((width * scale).toInt(), (height * scale).toInt())
    }

    fun setDrawableLeft(mDrawable: Drawable) {
        val drawables=mDrawableArray
        val size = scaledSize(mDrawable)
        // apply changes the passed drawable itself, so its new bounds and tint go wherever else
        // that instance is used.
        drawables[0] = mDrawable.apply {
            setBounds(0, 0, size.width, size.height)
            iconTextColor?.let {
                colorFilter = it
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])

    }
    fun setDrawableTop(mDrawable: Drawable) {
        val drawables=mDrawableArray
        val size = scaledSize(mDrawable)
        drawables[1] = mDrawable.apply {
            setBounds(0, 0, size.width, size.height)
            iconTextColor?.let {
                colorFilter = it
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])

    }
}
