/*
 * A RelativeLayout that reads an optional font from text_font once, at construction. It then hands
 * that font to FontUtils.replaceFont for each child as the child is added. With no font set,
 * children are left untouched.
 */
package cn.seldenia.legend.htool.views.fontview.layout

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.views.fontview.FontUtils

class FontTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private var mTypeface: Typeface? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextLayout)
        // On API 26 and above the TypedArray loads the font directly. Older versions resolve the
        // resource id through ResourcesCompat.
        mTypeface = if (Build.VERSION.SDK_INT >= 26) {
            typedArray.getFont(R.styleable.FontTextLayout_text_font)
        } else {
            val id = typedArray.getResourceId(R.styleable.FontTextLayout_text_font, -1)
            // 未设置字体时不加载
            if (id == -1) null else ResourcesCompat.getFont(context, id)
        }
        typedArray.recycle()
    }

    /**
     * onViewAdded runs for XML-inflated children and for views added later alike, so each child
     * gets the font.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (mTypeface != null && child != null) {
            FontUtils.getInstance().replaceFont(child, mTypeface!!)
        }
    }
}
