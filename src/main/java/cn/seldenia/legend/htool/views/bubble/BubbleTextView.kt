/*
 * Draws a text view on a Bubble drawable background that has an arrow. The init block reads the
 * styled attributes once. It uses them to set the padding and to configure the Bubble's colours,
 * stroke and arrow. After that, every measure, size change and text change calls initDrawable.
 * initDrawable gives the Bubble the current view rectangle and an arrow position worked out for
 * the arrow direction, then asks for a redraw. The padding is set only once, so the text stays
 * clear of the arrow side and of the stroke.
 */
package cn.seldenia.legend.htool.views.bubble

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics

import androidx.appcompat.widget.AppCompatTextView

import cn.seldenia.legend.R

class BubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Scales dp by densityDpi over DENSITY_DEFAULT (160), for example 8dp at 480 dpi gives 8 * 3 =
     * 24px. It is used only for the attribute defaults below.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val metrics = context.resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * This is the background drawable. init sets its style through the chained setters, and
     * initDrawable later sets its geometry.
     */
    private val mBubble = Bubble()

    /**
     * One rectangle is reused for the bounds on every initDrawable call.
     */
    private val mRectF = RectF()

    // 气泡弹出箭头的宽度(px)
    private var mArrowWidth = 0f
    // 气泡弹出箭头的高度(px)
    private var mArrowHeight = 0f
    // 气泡padding值
    private var mPadding = 0f
    // 箭头的位置
    private var mArrowPosition = 0f
    // 气泡边框宽度
    private var mStrokeWidth = 0f
    // 气泡箭头方向
    private var mArrowDirection: ArrowDirection? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout)
        // 获取箭头的弹出的宽度和高度
        mArrowWidth = array.getDimension(R.styleable.BubbleLayout_bl_arrowWidth, convertDpToPixel(8f, context))
        mArrowHeight = array.getDimension(R.styleable.BubbleLayout_bl_arrowHeight, convertDpToPixel(8f, context))
        // 获取气泡整体的padding值
        mPadding = array.getDimension(R.styleable.BubbleLayout_bl_padding, mPadding)
        // 获取圆角的大小
        val cornersRadius = array.getDimension(R.styleable.BubbleLayout_bl_cornersRadius, 0f)
        // 获取箭头位置(从箭头一端顶点到另一端顶点的距离)
        mArrowPosition = array.getDimension(R.styleable.BubbleLayout_bl_arrowPosition, convertDpToPixel(12f, context))
        // 获取气泡背景色
        val bubbleColor = array.getColor(R.styleable.BubbleLayout_bl_bubbleColor, 0)
        // The gradient ends fall back to the solid colour, so with no start or end attribute both
        // ends match bubbleColor.
        val bubbleColorStart = array.getColor(R.styleable.BubbleLayout_bl_bubbleColorStart, bubbleColor)
        val bubbleColorEnd = array.getColor(R.styleable.BubbleLayout_bl_bubbleColorEnd, bubbleColor)
        // 获取气泡边框（描边）宽度
        mStrokeWidth = array.getDimension(R.styleable.BubbleLayout_bl_strokeWidth, DEFAULT_STROKE_WIDTH)
        // 获取气泡边框（描边）颜色
        val strokeColor = array.getColor(R.styleable.BubbleLayout_bl_strokeColor, Color.GRAY)
        // 获取气泡箭头方向
        mArrowDirection = ArrowDirection.fromInt(array.getInt(
            R.styleable.BubbleLayout_bl_arrowDirection,
            ArrowDirection.LEFT.value
        ))
        array.recycle()

        // initPadding reads mPadding, mArrowHeight, mStrokeWidth and mArrowDirection, so it must
        // run after they are read above.
        initPadding()
        mBubble.arrowWidth(mArrowWidth)
            .cornersRadius(cornersRadius)
            .arrowHeight(mArrowHeight)
            .strokeWidth(mStrokeWidth)
            .strokeColor(strokeColor)
            .bubbleColor(bubbleColor)
            .bubbleColorStart(bubbleColorStart)
            .bubbleColorEnd(bubbleColorEnd)
            .arrowDirection(mArrowDirection)
            .initPaint()
        // The drawable is installed here without any bounds. Its rectangle and arrow position come
        // only from initDrawable once the view has a size.
        background = mBubble
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // width and height are the last laid-out size, so on the first measure they are 0 and the
        // bubble gets an empty rectangle until onSizeChanged supplies the real size.
        initDrawable(0, width, 0, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initDrawable(0, w, 0, h)
    }

    private fun initDrawable(left: Int, right: Int, top: Int, bottom: Int) {
        // This rejects only negative extents. A zero-size rectangle still goes through.
        if (right < left || bottom < top) return

        mRectF.set(left * 1f, top * 1f, right * 1f, bottom * 1f)
        var arrowPosition = mArrowPosition
        // LEFT, RIGHT, TOP and BOTTOM keep the configured mArrowPosition. Centred directions place
        // the arrow so it sits in the middle, for example height 100 and arrow width 24 give (100
        // - 24) / 2 = 38, so the arrow spans 38 to 62.
        when(mArrowDirection) {
            ArrowDirection.LEFT_CENTER, ArrowDirection.RIGHT_CENTER -> {
                // 计算出bubble居中位置
                arrowPosition = (mRectF.height() - mArrowWidth) * 0.5f
            }
            ArrowDirection.TOP_CENTER, ArrowDirection.BOTTOM_CENTER -> {
                // 计算出bubble居中位置
                arrowPosition = (mRectF.width() - mArrowWidth) * 0.5f
            }
            // This measures from the right edge, for example width 200, position 36 and arrow
            // width 24 give 200 - 36 - 12 = 152. left is always 0, so mRectF.right equals the
            // width.
            ArrowDirection.TOP_RIGHT, ArrowDirection.BOTTOM_RIGHT -> {
                // 计算出bubble居右位置
                arrowPosition = mRectF.right - mArrowPosition - mArrowWidth * 0.5f
            }
            else -> {}
        }
        // Bounds and arrow position are set before the gradient and path are rebuilt.
        mBubble.bounds(mRectF)
            .arrowPosition(arrowPosition)
            .paintGradient()
            .refreshPath()
            .enableDrawing()
        mBubble.invalidateSelf() // 通知重绘
    }

    /**
     * The side the arrow points to gets extra padding equal to the arrow height, truncated to an
     * int. For example, padding 10 and arrow height 8.7 give 18 on that side. A null direction
     * leaves all four sides at mPadding.
     */
    private fun initPadding() {
        var top = mPadding
        var right = mPadding
        var bottom = mPadding
        var left = mPadding
        when(mArrowDirection) {
            ArrowDirection.LEFT, ArrowDirection.LEFT_CENTER -> {
                left = mPadding + mArrowHeight.toInt()
            }
            ArrowDirection.RIGHT, ArrowDirection.RIGHT_CENTER -> {
                right = mPadding + mArrowHeight.toInt()
            }
            ArrowDirection.TOP, ArrowDirection.TOP_CENTER, ArrowDirection.TOP_RIGHT -> {
                top = mPadding + mArrowHeight.toInt()
            }
            ArrowDirection.BOTTOM, ArrowDirection.BOTTOM_CENTER, ArrowDirection.BOTTOM_RIGHT -> {
                bottom = mPadding + mArrowHeight.toInt()
            }
            null -> {}
        }
        // 解决边框宽度会被TextView遮挡的问题：增加padding值，防止遮挡
        if (mStrokeWidth > 0) {
            // The stroke is truncated to an int before it is added to each side, so a stroke under
            // 1px adds nothing. For example, a 2px stroke turns 18 into 20.
            top += mStrokeWidth.toInt()
            right += mStrokeWidth.toInt()
            bottom += mStrokeWidth.toInt()
            left += mStrokeWidth.toInt()
        }
        // The float sums are truncated again here, so a fractional mPadding is dropped.
        setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // New text redraws the bubble at the current size; a size change also arrives later
        // through onSizeChanged. The TextView constructor calls this before mBubble is set.
        @Suppress("SENSELESS_COMPARISON")
        if (mBubble != null) initDrawable(0, width, 0, height)
    }

    companion object {
        /**
         * -1 marks an unset stroke width, and the > 0 check in initPadding skips it.
         */
        const val DEFAULT_STROKE_WIDTH = -1f
    }
}
