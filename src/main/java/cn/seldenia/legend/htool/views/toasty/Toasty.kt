/*
 * Builds toasts from one inflated layout, setting the background and text colours and the layout
 * direction. The settings are companion fields, changed only through Config.apply. custom
 * remembers the last toast it built so that, when queuing is off, the next one cancels it. The
 * returned toast isn't shown; the caller shows it.
 */
package cn.seldenia.legend.htool.views.toasty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.seldenia.legend.R

/**
 * Toasts in the SDK's own layout. info uses the colours set through Config; normal is white on
 * dark grey. Without allowQueue a new toast cancels the one showing.
 */
class Toasty private constructor() {

    class Config private constructor() {
        /**
         * A Config starts as a copy of the current settings, so apply() with no setter calls keeps
         * the earlier values.
         */
        private var tintIcon = Toasty.tintIcon
        private var allowQueue = Toasty.allowQueue
        private var isRTL = Toasty.isRTL
        private var infoTextColor = Toasty.infoTextColor
        private var infoBgColor = Toasty.infoBgColor

        fun tintIcon(tintIcon: Boolean): Config {
            this.tintIcon = tintIcon
            return this
        }

        fun allowQueue(allowQueue: Boolean): Config {
            this.allowQueue = allowQueue
            return this
        }

        fun setRTL(isRTL: Boolean): Config {
            this.isRTL = isRTL
            return this
        }

        fun setInfoTextColor(@ColorRes color: Int): Config {
            infoTextColor = color
            return this
        }

        fun setInfoBgColor(@ColorRes color: Int): Config {
            infoBgColor = color
            return this
        }

        /**
         * The setters change only this Config; the settings change only when apply() copies all
         * five back at once.
         */
        fun apply() {
            Toasty.tintIcon = tintIcon
            Toasty.allowQueue = allowQueue
            Toasty.isRTL = isRTL
            Toasty.infoTextColor = infoTextColor
            Toasty.infoBgColor = infoBgColor
        }

        companion object {
            @JvmStatic
            fun getInstance() = Config()
        }
    }

    companion object {
        private var tintIcon = true
        private var allowQueue = true
        private var isRTL = false
        /**
         * A value of 0 means no colour resource was set, and info falls back to white on dark
         * grey.
         */
        private var infoTextColor = 0
        private var infoBgColor = 0
        private var lastToast: Toast? = null

        @JvmStatic
        fun info(context: Context, message: CharSequence): Toast =
            info(context, message, Toast.LENGTH_SHORT, true, -1, 0, 0)

        @JvmStatic
        fun info(context: Context, message: CharSequence, duration: Int, withIcon: Boolean, gravity: Int, xOffset: Int, yOffset: Int): Toast {
            // A non-zero field is a colour resource id and is resolved through the context.
            val text = if (infoTextColor != 0) ContextCompat.getColor(context, infoTextColor) else Color.WHITE
            val bg = if (infoBgColor != 0) ContextCompat.getColor(context, infoBgColor) else Color.DKGRAY
            return custom(context, message, text, bg, duration).apply {
                // -1 means no gravity was given, so setGravity is skipped.
                if (gravity != -1) setGravity(gravity, xOffset, yOffset)
            }
        }

        @JvmStatic
        fun normal(context: Context, message: CharSequence): Toast =
            custom(context, message, Color.WHITE, Color.DKGRAY, Toast.LENGTH_SHORT)

        @SuppressLint("InflateParams")
        private fun custom(context: Context, message: CharSequence, textColor: Int, bgColor: Int, duration: Int): Toast {
            val toast = Toast(context.applicationContext ?: context)
            // Inflated with no parent, because a toast's view has none.
            val layout = LayoutInflater.from(context).inflate(R.layout.g_base_july_toast_layout, null)
            layout.findViewById<View>(R.id.toast_root).setBackgroundColor(bgColor)
            layout.layoutDirection = if (isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            layout.findViewById<TextView>(R.id.toast_text).run {
                text = message
                setTextColor(textColor)
            }
            toast.view = layout
            toast.duration = duration
            // The cancel happens when the toast is built, not when it is shown; with queuing on,
            // earlier toasts stay queued.
            if (!allowQueue) lastToast?.cancel()
            // Stored even when queuing is on, so a later switch to allowQueue false can cancel it.
            lastToast = toast
            return toast
        }
    }
}
