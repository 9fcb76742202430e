/*
 * Shows a background image taken from the game config, with a loading spinner while that config is
 * still missing. onGameBackground is tried on inflate and on each attach, and the two flags stop
 * further tries once a load has succeeded or failed. If the config is missing at attach, a
 * CallbackManager callback retries when it receives true, and it is removed on detach.
 */
package cn.seldenia.legend.htool.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.GameConfigHolder
import cn.seldenia.legend.htool.helpers.ImgLoaderCallback
import cn.seldenia.legend.htool.helpers.inflate
import cn.seldenia.legend.htool.helpers.netUrl
import cn.seldenia.legend.htool.helpers.callback.CallbackManager

open class LuBgView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        const val TAG = "BgView"
    }

    protected val mLoadingIcon: LoadingIcon
    protected var mIsLoadImg = false;
    protected var mIsErrorImg = false;

    init {
        inflate(this, R.layout.g_base_july_bg_layout_1, true)
        mLoadingIcon = findViewById(R.id.mLoadingIcon)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        gameBackgroundImage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        addCall()
        gameBackgroundImage()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCall()
    }


    private fun addCall() {
        val gameConfig = GameConfigHolder.instance.config
        // Nothing to wait for when the config is already there.
        if (gameConfig != null) return

        // Every instance, subclasses included, registers under the same key "BgView".
        CallbackManager.getInstance().addCallback(TAG) {
            if (it is Boolean && it) {
                gameBackgroundImage()
            }
        }
    }


    private fun removeCall() {
        CallbackManager.getInstance().removeCallback(TAG)
    }


    private fun gameBackgroundImage() {
        if (mIsLoadImg||mIsErrorImg){
            return
        }
        onGameBackground()
    }

    protected open fun onGameBackground() {
        val mBgImageView = findViewById<ImageView>(R.id.mBgImageView)
        mLoadingIcon.visibility = View.VISIBLE
        val config = GameConfigHolder.instance.config ?: return
        // The flags are set only by the loader callbacks, so calls made before a result arrives
        // start another load, and a null gameBackground becomes an empty URL.
        mLoadingIcon.visibility = View.GONE
        mBgImageView?.netUrl(config.gameBackground ?: "", object : ImgLoaderCallback {
            override fun onSuccess() {
                mIsLoadImg = true
            }

            override fun onError(e: Exception?) {
                mIsErrorImg = true
            }
        })

    }
}
