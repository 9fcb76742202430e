/*
 * Broadcast receiver that passes each received broadcast to one optional listener, ignoring the
 * intent's action and extras. getIntentFilter subscribes it only to AuthInfo.USER_OUT_OF_TOKEN;
 * the two string constants do not appear in that filter.
 */
package cn.seldenia.legend.check_in.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import cn.seldenia.legend.htool.htool_model.AuthInfo

class CheckInFinishReceiver : BroadcastReceiver() {

    private var mListenerReceiver: CheckInFinishListenerReceiver? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no listener set, the broadcast is dropped.
        mListenerReceiver?.onLogInFinish()
    }

    fun setListenerReceiver(mListenerReceiver: CheckInFinishListenerReceiver?) {
        this.mListenerReceiver = mListenerReceiver
    }

    companion object {
        const val CheckInFinishReceiver = "CheckInFinishReceiver"
        const val LogInFinish = "LogInFinish"

        fun getIntentFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction(AuthInfo.USER_OUT_OF_TOKEN)
            }
        }
    }

}
