/*
 * The contract for the font views. onInit runs once at construction, and onDraw adjusts the paint
 * before calling the given draw callback.
 */
package cn.seldenia.legend.htool.views.fontview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

interface FontViewProxy {

    fun onInit(context: Context, view: View, attrs: AttributeSet?=null)

    fun onDraw(canvas: Canvas, mPaint: Paint, mCallBack: (Canvas) -> Unit)

}
