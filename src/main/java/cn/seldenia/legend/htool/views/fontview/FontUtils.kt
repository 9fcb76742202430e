package cn.seldenia.legend.htool.views.fontview

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Sets a typeface on a TextView, or on every TextView inside a ViewGroup.
 */
class FontUtils private constructor() {

    fun replaceFont(view: View, typeface: Typeface) {
        when (view) {
            is TextView -> view.typeface = typeface
            is ViewGroup -> for (i in 0 until view.childCount) replaceFont(view.getChildAt(i), typeface)
        }
    }

    companion object {
        private val INSTANCE = FontUtils()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
