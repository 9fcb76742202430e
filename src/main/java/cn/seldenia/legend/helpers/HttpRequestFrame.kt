/*
 * Wraps content in a FrameLayout that can lay a loading overlay over it while a request runs.
 * showLoading and showContent flip isHttpsRequest and start or stop a 15-second CountDownTimer.
 * When that timer runs out, it clears the flag and hides the overlay itself. The views only change
 * after setShowLoading(true); without it, the flag and timer still change but the overlay stays
 * hidden. The overlay's mPanel catches taps and shows a waiting message.
 */
package cn.seldenia.legend.helpers

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.goneAlphaAnimation
import cn.seldenia.legend.htool.helpers.visibleAlphaAnimation
import cn.seldenia.legend.loong_ball.LoongBall

class HttpRequestFrame@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr:Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var mLoading: View ?= null
    private var mPanel: View ?= null
    private var countDownTimer : CountDownTimer ?= null
    private var isHttpsRequest = false
    private var mHttpsLeftTime = HTTPS_WAIT_TIME
    private var showLoading = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // An overlay already in the inflated layout under HttpRequestFrameLoading is reused; only
        // when there is none is the default layout inflated and added.
        mLoading = findViewById<View?>(R.id.HttpRequestFrameLoading)?.let {
            mPanel = it.findViewById(R.id.mPanel)
            it
        }
        if (mLoading != null){
            mLoading?.visibility = GONE
            mPanel?.visibility = GONE
            mPanel?.setOnClickListener {
                ToastView.toastInfo(this.context, LoongBall.getContext().getString(R.string.loong_july_on_request_waiting))
            }
            return
        }
        mLoading = View.inflate(context, R.layout.loong_http_request_frame_loading, null).also {
            it?.id = R.id.HttpRequestFrameLoading
            mPanel = it.findViewById(R.id.mPanel)
        }
        // It is added last, so it sits above the other children and covers them at full size.
        this.addView(mLoading, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mLoading?.visibility = GONE
        mPanel?.visibility = GONE
        mPanel?.setOnClickListener {
            ToastView.toastInfo(
                this.context,
                LoongBall.getContext().getString(R.string.loong_july_on_request_waiting)
            )
        }
    }

    fun showLoading(){
        isHttpsRequest = true
        startTimer()
        checkHttpsRequest()
    }

    fun showContent(){
        isHttpsRequest = false
        endTimer()
        checkHttpsRequest()
    }

    private fun checkHttpsRequest(){
        if (!showLoading)
            return
        if (isHttpsRequest){
            mLoading.visibleAlphaAnimation()
            mPanel?.visibility = VISIBLE
        }else {
            mLoading.goneAlphaAnimation()
            mPanel?.visibility = GONE
        }
    }

    private fun startTimer(){
        // A running timer is not restarted, so repeated showLoading calls keep the first 15-second
        // deadline.
        if (countDownTimer != null)
            return
        mHttpsLeftTime = HTTPS_WAIT_TIME
        countDownTimer = object : CountDownTimer(mHttpsLeftTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mHttpsLeftTime = millisUntilFinished
            }
            override fun onFinish() {
                countDownTimer = null
                isHttpsRequest = false
                checkHttpsRequest()
            }
        }.apply {
            start()
        }
    }

    fun endTimer(){
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops onFinish from running after the view has left the window.
        endTimer()
    }

    fun isHttpsRequest() = isHttpsRequest

    fun setShowLoading(showLoading: Boolean) {
        this.showLoading = showLoading
    }

    companion object{
        private const val TAG = "HttpRequestFrame"
        private const val HTTPS_WAIT_TIME = 15 * 1000L
    }
}
