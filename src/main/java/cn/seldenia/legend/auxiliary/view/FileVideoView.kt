/*
 * Frame layout that inflates its file-video layout into itself when it is constructed. It stores
 * an optional KBaseFragment and an optional FileVideoViewCallBack, both set from outside.
 */
package cn.seldenia.legend.auxiliary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.inflate
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment

class FileVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
)
    : FrameLayout(context, attrs, defStyle) {

    private var mCallBack: FileVideoViewCallBack? = null

    var attachFragment: KBaseFragment? = null

    init {

        inflate(this, R.layout.loong_chanel_file_video_view, true)
    }

    fun setCallBack(mCallBack: FileVideoViewCallBack?) {
        // Passing null clears any callback set before.
        this.mCallBack = mCallBack
    }
}
