/*
 * Callback that RitualPackReceiver uses to pass on each broadcast it receives.
 */
package cn.seldenia.legend.ritual_pack.receiver

import android.content.Context
import android.content.Intent

interface RitualPackListenerReceiver {
    fun onListenerReceiver(context: Context?, intent: Intent?)
}
