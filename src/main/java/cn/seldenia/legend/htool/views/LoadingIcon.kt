/*
 * Draws a ring of eight dots whose size and colour step down from one dot to the next, and shifts
 * that pattern by one dot every 80 ms to animate it. onSizeChanged sets the centre and radii that
 * onDraw reads, and a Runnable that reposts itself advances the counter and requests a redraw.
 * Attach, detach and setVisibility start and stop that Runnable, with isStart keeping start from
 * queueing it twice.
 */
package cn.seldenia.legend.htool.views

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import cn.seldenia.legend.R

import com.blankj.utilcode.util.ColorUtils

import kotlin.math.sin

/**
 * 仿IOS的加载动画ICON
 */

class LoadingIcon @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var isStart = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val argbEvaluator = ArgbEvaluator()

    private var startColor = ContextCompat.getColor(context, R.color.g_base_white_33)
    private var endColor = Color.WHITE
    private var mCenterPoint: PointF
    private var mRadius = 0f
    private var mDotRadius = 0f
    private var time = 0

    //辐条的个数
    private var lineCount = 8

    //每根辐条相差的度数
    private var avgAngle = 360f / lineCount

    //每根辐条相差的弧度
    private var avgRadian = 2 * Math.PI / lineCount

    init {

        mCenterPoint = PointF()

        val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.GLoadingIcon)
        endColor = typedArray.getColor(
                R.styleable.GLoadingIcon_mLoadingIcon, endColor
        )
        // The faint end of the gradient is endColor at 10% alpha, while in the layout editor both
        // ends are the same colour.
        startColor = if (!isInEditMode) {
            ColorUtils.setAlphaComponent(endColor, 0.1f)
        } else endColor
        typedArray.recycle()

        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mRadius = Math.min(w, h) * 0.5f
        // Full-size dots on the ring just touch: neighbouring centres at R - d lie 2(R -
        // d)·sin(22.5°) apart, and setting that equal to 2d gives d = R·sin/(1 + sin), about 27.7
        // px for R = 100.
        mDotRadius = (mRadius * sin(avgRadian * 0.5f) / (1 + sin(avgRadian * 0.5f))).toFloat()
        mCenterPoint[w * 0.5f] = h * 0.5f
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(mCenterPoint.x, mCenterPoint.y)
        // After this turn the x axis points up, so the first dot sits at twelve o'clock and each
        // -avgAngle turn moves one step counter-clockwise.
        canvas.rotate(-90f, 0f, 0f)

        val r = mRadius - mDotRadius
        for (i in 0 until lineCount) {
            val order = Math.abs(time + i)
            // The dot with (time + i) % 8 == 0 gets 1 - 1/8 = 0.875, each later remainder loses
            // 1/8, and remainder 7 would reach 0 but is raised to 0.05.
            val scale = Math.max(0.05f, 1f - 1f * ((order % lineCount) + 1) / lineCount)
            //根据下标不同显示透明度不同，时间促使位置不同造成了动画效果
            val color = argbEvaluator.evaluate(scale, startColor, endColor) as Int
            paint.color = color
            canvas.drawCircle(r, 0f, scale * mDotRadius, paint)

            canvas.rotate(-avgAngle, 0f, 0f)
        }
    }

    private val increaseTask = object : Runnable {
        override fun run() {
            time++
            //调用invalidate也是可以的
            postInvalidate(0, 0, measuredWidth, measuredHeight)
            // Keeps advancing every 80 ms until stop removes the callback.
            postDelayed(this, 80L)
        }
    }

    fun start() {
        if (isStart) {
            return
        }
        isStart = true
        removeCallbacks(increaseTask)
        this.postDelayed(increaseTask, 80L)
    }

    private fun stop() {
        if (!isStart) {
            return
        }
        isStart = false

        removeCallbacks(increaseTask)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == VISIBLE) {
            start()
        } else {
            stop()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //当view 绑回到window时候，开启动画
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //当view 从window离绑时，停止动画
        stop()
    }
}
