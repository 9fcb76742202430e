/*
 * Shows an update prompt over the top activity when the logged-in user's record reports a newer
 * version than the number held in the app's string resources. The record's force flag decides
 * whether the dialog can be dismissed and whether a cancel button appears, and confirming opens
 * the record's download address through an ACTION_VIEW intent. A single instance is created lazily
 * through getInstance().
 */
package cn.seldenia.legend.updata

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.AppInfo
import cn.seldenia.legend.htool.htool_model.AuthInfo
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView

class UpdatePro private constructor() {
    fun showDialog() {
        val wTopActivity: Activity = ActivityUtils.getTopActivity() ?: return
        val mLogInUser = AuthInfo.getLogInUser() ?: return
        val num = wTopActivity.getString(R.string.loong_july_sdk_update_num)
        // Bails out unless the resource holds only digits, guarding the toInt() call below.
        if (!TextUtils.isDigitsOnly(num)) return
        val intNum = num.toInt()
        // Example: with the resource set to "3", a version of 3 or less stops here, and only 4 or
        // more goes on to the dialog.
        if (mLogInUser.version <= intNum) return//不需要更新
        var isCancel = true
        // A force value of 1 hides the cancel button, and any other value keeps it.
        if (mLogInUser.force == 1) {//强制更新
            isCancel = false
        }
        //更新地址
        val download = mLogInUser.download

        // Back presses and outside taps close the dialog only when force is not 1, which keeps a
        // forced prompt on screen against both.
        val mAsConfirm: ConfirmPopupView =
            XPopup.Builder(wTopActivity)
                .dismissOnBackPressed(mLogInUser.force != 1)
                .dismissOnTouchOutside(mLogInUser.force != 1)
                .asConfirm(
                    wTopActivity.getString(R.string.loong_str_app_update),
                    wTopActivity.getString(
                        R.string.loong_str_app_update_message,
                        AppInfo.getAppVersionName(wTopActivity),
                        mLogInUser.edition
                    )
                ) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // The lambda captures the address read above, so the link opened is the one
                    // from the record when showDialog ran.
                    intent.data = Uri.parse(download)
                    wTopActivity.startActivity(intent)
                }
                .setConfirmText(wTopActivity.getString(R.string.loong_str_immediately_update))
                .setCancelText(wTopActivity.getString(R.string.loong_str_not_update))
        mAsConfirm.isHideCancel = !isCancel
        mAsConfirm.show()
    }

    companion object {
        private var mInstance: UpdatePro? = null

        @JvmStatic

        fun getInstance(): UpdatePro {
            if (null != mInstance) return mInstance!!
            mInstance = UpdatePro()
            return mInstance!!
        }

    }

}
