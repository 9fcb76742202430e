/*
 * Wraps one item view and finds its children by id to set text, visibility, images, backgrounds
 * and click listeners. Every setter returns this same holder so calls can be chained. Setters
 * taking an id do nothing when no child matches, and the text and image setters also skip null or
 * empty input.
 */
package cn.seldenia.legend.htool.views.xview.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.seldenia.legend.htool.helpers.ImgLoaderCallback
import cn.seldenia.legend.htool.helpers.netUrl

class XQuickViewHolder(private val mView: View)
{

    /**
     * Attaches to the root view itself, whereas the overloads taking a viewId target a child.
     */
    fun setOnClickListener(listener: View.OnClickListener?): XQuickViewHolder {
        mView.setOnClickListener(listener)
        return this
    }

    fun setOnLongClickListener(listener: View.OnLongClickListener?): XQuickViewHolder {
        mView.setOnLongClickListener(listener)
        return this
    }

    fun setOnLongClickListener(viewId: Int,listener: View.OnLongClickListener?): XQuickViewHolder {
     getView<View>(viewId)?.setOnLongClickListener(listener)
        return this
    }

    fun setOnClickListener(viewId: Int,listener: View.OnClickListener?): XQuickViewHolder {
        getView<View>(viewId)?.setOnClickListener(listener)
        return this
    }

    /**
     * The cast is unchecked; a missing id gives null, which each setter treats as a no-op.
     */
    fun <T : View?> getView(viewId: Int): T? {
        return mView.findViewById<View>(viewId) as T
    }

    fun setText(viewId: Int, text: CharSequence?): XQuickViewHolder {
        val tv = getView<TextView?>(viewId)
        // Null or empty text leaves the previous text unchanged rather than clearing it.
        if (tv != null && !TextUtils.isEmpty(text)) {
            tv.text = text
        }
        return this
    }

    fun setVisible(viewId: Int, mVisible: Boolean): XQuickViewHolder {
        // False uses GONE rather than INVISIBLE, so the view also gives up its layout space.
        getView<View?>(viewId)?.visibility = if(mVisible) View.VISIBLE else View.GONE
        return this
    }

    fun setImgRes(viewId: Int, mRes: Int): XQuickViewHolder {
       getView<ImageView?>(viewId)?.setImageResource(mRes)
        return this
    }

    fun setImgNet(viewId: Int,
        text: String): XQuickViewHolder {
        val imageView = getView<ImageView?>(viewId);
        // An empty url is skipped, so the ImageView keeps the image it showed before.
        if(!TextUtils.isEmpty(text) && imageView != null){
            imageView.netUrl(text)
        }
        return this
    }
    fun setBgRes(viewId: Int,resId: Int): XQuickViewHolder{
        getView<View?>(viewId)?.setBackgroundResource(resId)
        return this
    }

    /**
     * A call with only id and text resolves to the overload above, because Kotlin prefers the
     * candidate needing no default, so this one runs only when a callback is passed.
     */
    fun setImgNet(
        viewId: Int,
        text: String,
        callback: ImgLoaderCallback? = null): XQuickViewHolder {
           val  imageView = getView<ImageView?>(viewId) ;
           if(imageView != null && !TextUtils.isEmpty(text)){
             imageView.netUrl(text, callback)
        }
        return this
    }

    fun setImgNet(
        viewId: Int,
        text: String,
        placeHolder:Int,
        callback: ImgLoaderCallback? = null): XQuickViewHolder {
        val  imageView = getView<ImageView?>(viewId) ;
        if(imageView != null && !TextUtils.isEmpty(text)){
            imageView.netUrl(text, placeHolder, callback)
        }
        return this
    }

    /**
     * The placeholder comes before the url here, keeping this (Int, Int, String) signature
     * distinct from the (Int, String, Int) one above.
     */
    fun setImgNet(
        viewId: Int,
        placeHolder: Int,
        url:String
    ): XQuickViewHolder {

        val  imageView = getView<ImageView?>(viewId) ;
        if(imageView != null && !TextUtils.isEmpty(url)){
            imageView.netUrl(url, placeHolder)
        }

        return this
    }
}
