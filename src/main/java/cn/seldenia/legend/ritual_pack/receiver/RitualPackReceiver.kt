/*
 * Local broadcast receiver that handles nothing itself and forwards each intent to whichever
 * listener is attached. It also defines the action and extra keys that the listener checks.
 * RitualPackActivity attaches itself before registering and detaches before unregistering.
 */
package cn.seldenia.legend.ritual_pack.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class RitualPackReceiver : BroadcastReceiver() {

    private var mListenerReceiver: RitualPackListenerReceiver? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no listener attached, the broadcast is dropped without any effect.
        mListenerReceiver?.let {
            it.onListenerReceiver(context, intent)
        }
    }

    fun setListenerReceiver(mListenerReceiver: RitualPackListenerReceiver?) {
        this.mListenerReceiver = mListenerReceiver
    }

    companion object {

        const val GIFT_BAG_V2_RESULT = "GiftBagV2Result"

        const val USER_INFO_OUT_TOKEN = "user_out_of_token"

        /**
         * Builds a new filter on every read; it matches only the token-expiry action.
         */
        val intentFilter: IntentFilter
            get() {
                val intentFilter = IntentFilter()
                intentFilter.addAction(USER_INFO_OUT_TOKEN)
                return intentFilter
            }
    }

}
