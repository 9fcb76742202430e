/*
 * Wraps one inflated list row so adapter code can reuse it and set the row's child views by id.
 * get() either inflates a new row, and the new holder stores itself in the row's tag, or it takes
 * that holder back from a recycled row. Every setter looks up its view through getView, does
 * nothing when the id is not found, and returns the holder so calls can be chained.
 */
package cn.seldenia.legend.htool.helpers.listview_adapter

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.seldenia.legend.htool.helpers.ImgLoaderCallback
import cn.seldenia.legend.htool.helpers.netUrl
import cn.seldenia.legend.htool.helpers.netUrlNor

class ListviewViewHolder(context: Context?, parent: ViewGroup?, layoutId: Int) {
    /**
     * Caches child views by id. A failed lookup stores null, so that id is searched again on the
     * next call.
     */
    private val mViews = SparseArray<View>()
    /**
     * Inflated with the parent's layout params but not attached to the parent, because
     * attachToRoot is false.
     */
    val convertView: View = LayoutInflater.from(context).inflate(layoutId, parent, false)

    companion object {
        @JvmStatic
        fun get(context: Context?, convertView: View?, parent: ViewGroup?, layoutId: Int): ListviewViewHolder {
            if (convertView == null) {
                return ListviewViewHolder(context, parent, layoutId)
            } else {
                return convertView.tag as ListviewViewHolder
            }
        }
    }

    init {
        // Storing the holder in the tag is what lets get() find it again on a recycled row.
        convertView.tag = this
    }

    fun <T : View> getView(viewId: Int): T? {
        var view = mViews[viewId]
        if (view == null) {
            view = convertView.findViewById<T>(viewId)
            mViews.put(viewId, view)
        }
        if (view != null) {
            // This cast is unchecked, so asking for the wrong view type fails where the caller
            // uses the result, not here.
            return view as T
        }
        return null
    }

    fun setText(viewId: Int, text: String?): ListviewViewHolder {
        getView<TextView>(viewId)?.let {
            it.text = text
        }
        return this
    }

    fun setText(viewId: Int, text: CharSequence?): ListviewViewHolder {
        getView<TextView>(viewId)?.let {
            it.text = text
        }
        return this
    }

    fun setTextColor(viewId: Int, mTextColor: Int): ListviewViewHolder {
        getView<TextView>(viewId)?.let {
            it.setTextColor(mTextColor)
        }
        return this
    }

    fun setVisible(viewId: Int, visible: Boolean): ListviewViewHolder {
        getView<View>(viewId)?.let {
            // Uses GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
        return this
    }

    fun setImageResource(viewId: Int, drawableId: Int): ListviewViewHolder {
        getView<ImageView>(viewId)?.let {
            it.setImageResource(drawableId)
        }
        return this
    }

    fun setBgResource(viewId: Int, drawableId: Int): ListviewViewHolder {
        getView<View>(viewId)?.let {
            it.setBackgroundResource(drawableId)
        }
        return this
    }

    fun setViewOnClick(viewId: Int, mOnClick: View.OnClickListener): ListviewViewHolder {
        getView<View>(viewId)?.let {
            it.setOnClickListener(mOnClick)
        }
        return this
    }

    fun setImageBitmap(viewId: Int, bitmap: Bitmap?): ListviewViewHolder {
        getView<ImageView>(viewId)?.let {
            it.setImageBitmap(bitmap)
        }
        return this
    }

    fun setImageByUrl(viewId: Int, url: String?, errorPlace: Int = 0): ListviewViewHolder {
        getView<ImageView>(viewId)?.let {
            // A null url is passed as an empty string. On load failure the errorPlace drawable is
            // shown only when it is non-zero, so the default 0 means no fallback image.
            it.netUrl(url ?: "", object : ImgLoaderCallback {
                override fun onSuccess() {
                }

                override fun onError(e: Exception?) {
                    if (errorPlace != 0) {
                        setImageResource(viewId, errorPlace)
                    }
                }
            })
        }
        return this
    }

    fun setImageByNorUrl(viewId: Int, url: String): ListviewViewHolder {
        getView<ImageView>(viewId)?.let {
            it.netUrlNor(url = url)
        }
        return this
    }

    fun setViewSelected(viewId: Int, flag: Boolean): ListviewViewHolder {
        getView<View>(viewId)?.let {
            it.isSelected = flag
        }
        return this
    }
}
