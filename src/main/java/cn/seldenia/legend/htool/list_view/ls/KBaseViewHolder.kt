/*
 * Extends the library's BaseViewHolder with setters that find a child view by id and set its
 * visibility, text, gravity, image, selection or checked state. Each setter returns the same
 * holder, so calls can be chained. Null strings become empty strings before they reach HTML
 * parsing or the image and video loaders, while the plain text setters pass null straight to the
 * TextView. Some overloads also request a new layout or switch the view to software rendering.
 */
package cn.seldenia.legend.htool.list_view.ls

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import cn.seldenia.legend.htool.helpers.JssSpannableString
import cn.seldenia.legend.htool.helpers.netUrl
import cn.seldenia.legend.htool.helpers.netUrlNor
import cn.seldenia.legend.htool.helpers.netVideoUrl
import cn.seldenia.legend.htool.helpers.safeRequestLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KBaseViewHolder(view: View) : BaseViewHolder(view) {


    /**
     * GONE also gives up the view's layout space, unlike setViewVisibleKeepSpace.
     */
    fun setViewVisible(@IdRes viewId: Int, isVisible: Boolean): KBaseViewHolder {
        getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }
    /**
     * INVISIBLE hides the view but keeps its layout space, so neighbouring views do not shift when
     * it toggles.
     */
    fun setViewVisibleKeepSpace(@IdRes viewId: Int, isVisible: Boolean): KBaseViewHolder {
        getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }
    /**
     * After setting the text, this String overload requests a new layout pass so a view sized to
     * its content is measured again; the CharSequence override below does not.
     */
    fun setText(@IdRes viewId: Int, value: String?): KBaseViewHolder {
        getView<TextView>(viewId).let {
            it.text = value
            it.requestLayout()
        }
        return this
    }


    fun setViewRequestLayout(@IdRes viewId: Int): KBaseViewHolder {
        getView<View>(viewId).safeRequestLayout()
        return this
    }


    override fun setText(@IdRes viewId: Int, value: CharSequence?): KBaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    /**
     * Puts the TextView on a software layer before setting the spannable; the layer type stays on
     * the view when the holder is reused for other rows.
     */
    fun setText(@IdRes viewId: Int, value: SpannableString?): KBaseViewHolder {
        getView<TextView>(viewId).apply {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }.text = value
        return this
    }


    fun setHtmlText(@IdRes viewId: Int, value: String?): KBaseViewHolder {
        // From API 24 (N) on, the four-argument form with LEGACY mode is used, and older versions
        // use the single-argument form; null input gives empty text.
        getView<TextView>(viewId).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(value ?: "", Html.FROM_HTML_MODE_LEGACY, null, null)
        } else {
            Html.fromHtml(value ?: "")
        }
        return this
    }

    override fun setText(@IdRes viewId: Int, strId: Int): KBaseViewHolder {
        getView<TextView>(viewId).setText(strId)
        return this
    }

    fun setTextGravity(@IdRes viewId: Int, gravity: Int): KBaseViewHolder {
        getView<TextView>(viewId).gravity = gravity
        return this
    }


    /**
     * Has the same effect as setViewVisible: false means GONE, so the view gives up its space.
     */
    fun setJsVisible(@IdRes viewId: Int, isVisible: Boolean): KBaseViewHolder {
        getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }


    /**
     * netUrlNor and netUrl are separate loading helpers; a null url reaches them as an empty
     * string.
     */
    fun setImageNetUrlNor(@IdRes viewId: Int, url: String?): KBaseViewHolder {
        getView<ImageView>(viewId).netUrlNor(url ?: "")
        return this
    }


    fun setImageNetUrl(@IdRes viewId: Int, url: String?): KBaseViewHolder {
        getView<ImageView>(viewId).netUrl(url ?: "")
        return this
    }
    fun setVideoNetUrl(@IdRes viewId: Int,  url: String?): KBaseViewHolder {
        getView<ImageView>(viewId).netVideoUrl(url ?: "")
        return this
    }


    fun setText(@IdRes viewId: Int, value: JssSpannableString?): KBaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }


    /**
     * The selected state drives any state-list drawables or colors keyed on state_selected.
     */
    fun setViewSelect(@IdRes viewId: Int, value: Boolean): KBaseViewHolder {
        getView<View>(viewId).apply {
            isSelected = value
        }
        return this
    }

    fun setCheckBoxChecked(@IdRes viewId: Int, value: Boolean): KBaseViewHolder {
        getView<CheckBox>(viewId).apply {
            isChecked = value
        }
        return this
    }
}
