/*
 * Opens other installed apps through LuContext's context. Each method first checks that the target
 * package is installed; if it is, the app is started with FLAG_ACTIVITY_NEW_TASK, and if not, a
 * toast is shown.
 */
package cn.seldenia.legend.helpers

import android.content.ComponentName
import android.content.Intent

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_context.LuContext

import com.blankj.utilcode.util.AppUtils

object JumpToThirdApp {
    /**
     * This is read from resources when the object is first used, so LuContext must already hold a
     * context by then.
     */
    private val weiChatPackage =
        LuContext.getContext().getString(R.string.loong_service_wechat_package)
    var mWechatId = ""

    fun onJumpToWechat(mWechatId: String) {
        if (AppUtils.isAppInstalled(weiChatPackage)) {
            val intent = Intent(Intent.ACTION_VIEW)
            // This targets a fixed launcher activity inside the package rather than its launch
            // intent, and only this method stores the id in mWechatId.
            intent.component = ComponentName(weiChatPackage, "${weiChatPackage}.ui.LauncherUI")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            LuContext.getContext().startActivity(intent)
            this.mWechatId = mWechatId
        } else {
            ToastView.toastInfo(LuContext.getContext(), LuContext.getContext().getString(R.string.loong_no_wei_chat_app))
        }
    }

    fun onJumpToWechatAdd(mWechatId: String) {
        if (AppUtils.isAppInstalled(weiChatPackage)) {
            val intent = LuContext.getContext().packageManager.getLaunchIntentForPackage(weiChatPackage)
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            LuContext.getContext().startActivity(intent)
        } else {
            ToastView.toastInfo(LuContext.getContext(), LuContext.getContext().getString(R.string.loong_no_wei_chat_app))
        }
    }

    fun onJumpToLineAdd(mLineId: String) {
        val packageName = "jp.naver.line.android"
        if (AppUtils.isAppInstalled(packageName)) {
            val intent = LuContext.getContext().packageManager.getLaunchIntentForPackage(packageName)
            // Assigning flags replaces any flags the launch intent already had.
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                LuContext.getContext().startActivity(intent)
        } else {
            ToastView.toastInfo(LuContext.getContext(), LuContext.getContext().getString(R.string.loong_no_line_app))
        }
    }
}
