/*
 * The same background view, but it loads the config's sdkBackGround with centre-crop scaling.
 */
package cn.seldenia.legend.htool.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.GameConfigHolder
import cn.seldenia.legend.htool.helpers.netUrl

class LuLogInBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LuBgView(context, attrs, defStyle) {

    companion object{
        private const val TAG="mLogInBgView"
    }


    override fun onGameBackground() {
        val mBgImageView = findViewById<ImageView>(R.id.mBgImageView)
        mBgImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        mLoadingIcon.visibility = View.VISIBLE
        val config = GameConfigHolder.instance.config ?: return
        mLoadingIcon.visibility = View.GONE
        // No loader callback is passed, so the base class flags stay false and every attach loads
        // again, and a null sdkBackGround becomes an empty URL.
        mBgImageView?.netUrl(config.sdkBackGround ?: "")
    }
}
