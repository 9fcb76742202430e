/*
 * Draws one cached Path, a rounded body joined with an arrow triangle, as a fill and, when
 * strokeWidth is positive, as a stroke. The path changes only in refreshPath, so any later change
 * to bounds, arrow or corners needs another refreshPath. The paints read the colour fields only
 * when initPaint and paintGradient run. draw stays blank until enableDrawing is called.
 */
package cn.seldenia.legend.htool.views.bubble

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A speech-bubble background: a rounded rectangle with a triangular arrow on one side, filled with
 * a colour or a horizontal gradient, with an optional stroke. Built with the chained setters, then
 * bounds/arrowPosition/paintGradient/refreshPath/enableDrawing once the size is known.
 */
class Bubble : Drawable() {
    private var arrowWidth = 0f
    private var arrowHeight = 0f
    private var cornersRadius = 0f
    private var strokeWidth = 0f
    private var strokeColor = 0
    private var bubbleColor = 0
    private var bubbleColorStart = 0
    private var bubbleColorEnd = 0
    /**
     * Offset along the arrow's edge, from the top of the inset rect for left and right arrows or
     * from its left for top and bottom arrows, to where the arrow's base begins.
     */
    private var arrowPosition = 0f
    private var arrowDirection: ArrowDirection? = null
    private val rect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path = Path()
    private var drawing = false

    fun arrowWidth(v: Float) = apply { arrowWidth = v }
    fun arrowHeight(v: Float) = apply { arrowHeight = v }
    fun cornersRadius(v: Float) = apply { cornersRadius = v }
    fun strokeWidth(v: Float) = apply { strokeWidth = v }
    fun strokeColor(v: Int) = apply { strokeColor = v }
    fun bubbleColor(v: Int) = apply { bubbleColor = v }
    fun bubbleColorStart(v: Int) = apply { bubbleColorStart = v }
    fun bubbleColorEnd(v: Int) = apply { bubbleColorEnd = v }
    fun arrowDirection(v: ArrowDirection?) = apply { arrowDirection = v }
    fun arrowPosition(v: Float) = apply { arrowPosition = v }
    fun bounds(r: RectF) = apply { rect.set(r) }

    fun initPaint() = apply {
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = bubbleColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = strokeColor
        // A negative stroke width is clamped to 0.
        strokePaint.strokeWidth = strokeWidth.coerceAtLeast(0f)
    }

    fun paintGradient() = apply {
        // The gradient runs horizontally from rect.left to rect.right, so bounds must be set
        // first. Equal start and end colours, e.g. both 0, remove the shader, and bubbleColor
        // fills the shape.
        fillPaint.shader = if (bubbleColorStart != bubbleColorEnd)
            LinearGradient(rect.left, 0f, rect.right, 0f, bubbleColorStart, bubbleColorEnd, Shader.TileMode.CLAMP)
        else null
    }

    fun refreshPath() = apply {
        // The stroke is drawn inside the bounds.
        val inset = if (strokeWidth > 0) strokeWidth / 2 else 0f
        val r = RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset)
        val body = RectF(r)
        val arrow = Path()
        val h = arrowHeight
        val w = arrowWidth
        val p = arrowPosition
        // The variants of one side share the same geometry here; arrowPosition alone places the
        // arrow along that edge.
        when (arrowDirection) {
            ArrowDirection.LEFT, ArrowDirection.LEFT_CENTER -> {
                // The body gives up arrowHeight on the arrow side, and the tip reaches the inset
                // edge. Example: h=10, w=20, p=30, r.top=2 puts the base at x=r.left+10 from y 32
                // to 52 and the tip at (r.left, 42).
                body.left += h
                arrow.moveTo(body.left, r.top + p); arrow.lineTo(r.left, r.top + p + w / 2); arrow.lineTo(body.left, r.top + p + w)
            }
            ArrowDirection.RIGHT, ArrowDirection.RIGHT_CENTER -> {
                body.right -= h
                arrow.moveTo(body.right, r.top + p); arrow.lineTo(r.right, r.top + p + w / 2); arrow.lineTo(body.right, r.top + p + w)
            }
            ArrowDirection.TOP, ArrowDirection.TOP_CENTER, ArrowDirection.TOP_RIGHT -> {
                body.top += h
                arrow.moveTo(r.left + p, body.top); arrow.lineTo(r.left + p + w / 2, r.top); arrow.lineTo(r.left + p + w, body.top)
            }
            ArrowDirection.BOTTOM, ArrowDirection.BOTTOM_CENTER, ArrowDirection.BOTTOM_RIGHT -> {
                body.bottom -= h
                arrow.moveTo(r.left + p, body.bottom); arrow.lineTo(r.left + p + w / 2, r.bottom); arrow.lineTo(r.left + p + w, body.bottom)
            }
            // With no direction the arrow path stays empty, leaving a plain rounded rectangle.
            null -> {}
        }
        arrow.close()
        path = Path().apply { addRoundRect(body, cornersRadius, cornersRadius, Path.Direction.CW) }
        // The union makes one outline, so the stroke traces around the arrow and draws no line
        // across its base.
        path.op(arrow, Path.Op.UNION)
    }

    fun enableDrawing() = apply { drawing = true }

    override fun draw(canvas: Canvas) {
        if (!drawing) return
        canvas.drawPath(path, fillPaint)
        if (strokeWidth > 0) canvas.drawPath(path, strokePaint)
    }

    /**
     * Alpha and the colour filter act on both paints, so the fill and the stroke fade together.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    /**
     * Reported translucent because the rounded corners and the area around the arrow stay
     * transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
