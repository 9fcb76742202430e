/*
 * Banner page indicator that draws the current page as a circle with mPaint and every other page
 * as a 1dp outlined circle with mStrokePaint. The chained setters resolve colour and dimension
 * resources into the indicator config. onMeasure sizes the view from that config and stores the
 * radii that onDraw relies on, so drawing depends on a measure pass having run. With one page or
 * none, both methods return early and nothing is drawn.
 */
package cn.seldenia.legend.ritual_pack.sub_page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import cn.seldenia.legend.R
import cn.seldenia.legend.loong_ball.LoongBall

import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class BananerCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleIndicator(context, attrs, defStyleAttr) {
    private val mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Set in onMeasure as half of each configured width, using integer division, so a width of 7
     * gives a radius of 3.
     */
    private var mNormalRadius = 0
    private var mSelectedRadius = 0
    /**
     * The larger of the two radii; every circle is centred vertically at this height.
     */
    private var maxRadius = 0

    init {
        mStrokePaint.style = Paint.Style.STROKE
        // Outline thickness, read from a dimension resource and converted to pixels.
        mStrokePaint.strokeWidth = LoongBall.getContext().resources.getDimension(R.dimen.loong_dp_1)
    }


    /**
     * Every setter returns this so calls can be chained. The two colour setters also update the
     * paints directly, because onDraw reads colour from the paints, not from the config.
     */
    fun onSelectedColor(@ColorRes selectedColor: Int): BananerCircleIndicator {
        indicatorConfig.selectedColor = ContextCompat.getColor(LoongBall.getContext(), selectedColor)
        mPaint.color = indicatorConfig.selectedColor
        return this
    }

    fun onNormalColor(@ColorRes mNormalColor: Int): BananerCircleIndicator {
        indicatorConfig.normalColor = ContextCompat.getColor(LoongBall.getContext(), mNormalColor)
        mStrokePaint.color = indicatorConfig.normalColor
        return this
    }

    fun onNormalWidth(@DimenRes normalWidth: Int): BananerCircleIndicator {
        indicatorConfig.normalWidth = LoongBall.getContext().resources.getDimension(normalWidth).toInt()
        return this
    }

    fun onSelectedWidth(@DimenRes selectedWidth: Int): BananerCircleIndicator {
        indicatorConfig.selectedWidth = LoongBall.getContext().resources.getDimension(selectedWidth).toInt()
        return this
    }

    fun onIndicatorSpace(@DimenRes indicatorSpace: Int): BananerCircleIndicator {
        indicatorConfig.indicatorSpace = LoongBall.getContext().resources.getDimension(indicatorSpace).toInt()
        return this
    }

    fun onMargins(mMargins: IndicatorConfig.Margins): BananerCircleIndicator {
        indicatorConfig.margins = mMargins
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val indicatorSize = config.indicatorSize
        if (indicatorSize <= 1) {
            return
        }
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
        maxRadius = Math.max(mSelectedRadius, mNormalRadius)
        // Width is one space before, between and after the dots, plus one selected and n-1 normal
        // widths. For n=3, space 4, selected 10 and normal 6, that gives 4·4+10+6·2=38 wide and
        // max(6,10)=10 tall.
        setMeasuredDimension(
            (indicatorSize + 1) * config.indicatorSpace + config.selectedWidth + config.normalWidth * (indicatorSize - 1),
            Math.max(config.normalWidth, config.selectedWidth)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val indicatorSize = config.indicatorSize
        if (indicatorSize <= 1) {
            return
        }
        // left is each dot's left edge. With the numbers above and page 0 selected, the centres
        // fall at 9, 21 and 31, and the last dot ends at 34, which leaves the trailing space of 4
        // up to 38.
        var left = config.indicatorSpace * 1.0f
        for (i in 0 until indicatorSize) {
            val end = if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            val radius = if (config.currentPosition == i) mSelectedRadius else mNormalRadius
            if (config.currentPosition == i) {
                //选中的圆点颜色
                canvas.drawCircle(left + radius, maxRadius.toFloat(), radius.toFloat(), mPaint)
            } else {
                //未选中的圆点
                canvas.drawCircle(left + radius, maxRadius.toFloat(), radius.toFloat(), mStrokePaint)
            }
            // Advances by the width of the dot just drawn plus one space, so a selected dot pushes
            // the dots after it further along.
            left += (end + config.indicatorSpace).toFloat()
        }
    }

}
