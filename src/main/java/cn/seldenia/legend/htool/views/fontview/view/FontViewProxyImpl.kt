/*
 * Holds the font settings for one view. onInit reads text_font, text_add_bold and fontScale once
 * and applies any font to the view through FontUtils. onDraw runs on every draw: it sets fake bold
 * on the view's paint and, when a stroke scale is set, draws the text with FILL_AND_STROKE at that
 * width. It then puts the previous stroke width and style back.
 */
package cn.seldenia.legend.htool.views.fontview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.views.fontview.FontUtils

class FontViewProxyImpl: FontViewProxy {

    private var mTypeface: Typeface? = null
    private var isTextBold: Boolean = false
    // 设置字体渲染 仿加粗
    private var mTypefaceScale: Float = 0f

    override fun onInit(context: Context, view: View, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        mTypeface = if (Build.VERSION.SDK_INT >= 26) {
            typedArray.getFont(R.styleable.FontTextView_text_font)
        } else {
            val id = typedArray.getResourceId(R.styleable.FontTextView_text_font, -1)
            // 未设置字体时不加载
            if (id == -1) null else ResourcesCompat.getFont(context, id)
        }
        isTextBold = typedArray.getBoolean(R.styleable.FontTextView_text_add_bold, isTextBold)
        // fontScale 0 means no extra stroke, 1 gives 0.6px, and any other value gives 1.4px.
        val fontScale = typedArray.getInt(R.styleable.FontTextView_fontScale, 0)
        mTypefaceScale = when(fontScale) {
            0 -> {
                0f
            }
            1 -> {
                0.6f
            }
            else -> {
                1.4f
            }
        }
        typedArray.recycle()
        if (mTypeface != null) {
            FontUtils.getInstance().replaceFont(view, mTypeface!!)
        }
    }

    override fun onDraw(canvas: Canvas, mPaint: Paint, mCallBack: (Canvas) -> Unit) {
        // Fake bold is written on every draw and is left on the paint afterwards, unlike the
        // stroke settings below.
        mPaint.isFakeBoldText = isTextBold
        // With no stroke scale the paint's stroke settings are not touched.
        if (mTypefaceScale == 0f) {
            mCallBack(canvas)
            return
        }
        // The stroke width and style are saved first so they can be put back after drawing.
        // FILL_AND_STROKE thickens each glyph's outline by the stroke width, which makes the text
        // look bolder.
        val strokeWidth = mPaint.strokeWidth
        val style = mPaint.style
        mPaint.strokeWidth = mTypefaceScale
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mCallBack(canvas)
        mPaint.strokeWidth = strokeWidth
        mPaint.style = style
    }

}
