package cn.seldenia.legend.ritual_pack.sub_page.sevice

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ImgLoaderCallback
import cn.seldenia.legend.htool.helpers.goneAlphaAnimation
import cn.seldenia.legend.htool.helpers.netUrl
import cn.seldenia.legend.htool.helpers.visibleAlphaAnimation

class ServiceFragmentHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private var mBanner: ImageView

    init {
        inflate(context, R.layout.loong_service_fragment_header, this)
        mBanner = findViewById(R.id.mBanner)
    }

    fun onShowImg(banner: String?) {

        // Only null hides the banner here. An empty string still goes to the loader, which calls
        // neither callback for it, so the banner stays hidden as the layout starts it.
        if (banner == null) {
            mBanner.goneAlphaAnimation()
            return
        }

        Log.d(TAG, "onShowImg: banner $banner")

        // The banner fades in only after the image loads, so a failed URL never leaves an empty
        // slot showing.
        mBanner.netUrl(banner, object : ImgLoaderCallback {
            override fun onSuccess() {
                mBanner.visibleAlphaAnimation()
            }

            override fun onError(e: Exception?) {
                mBanner.goneAlphaAnimation()
            }
        })
    }

    companion object {

        private const val TAG = "ServiceFragmentHeader"

    }

}
