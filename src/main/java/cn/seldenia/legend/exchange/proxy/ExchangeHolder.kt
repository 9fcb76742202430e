/*
 * Holds, in one lazily created instance, the ExchangeListener for the current payment:
 * onPlayingParam stores it, getIPayListener hands it out, and payingEnd clears it.
 */
package cn.seldenia.legend.exchange.proxy

import kotlin.jvm.JvmStatic

class ExchangeHolder private constructor() {
    private var mExchangeListener:ExchangeListener ?= null

    companion object{
        private var mInstance:ExchangeHolder ?= null
        @JvmStatic
        fun getInstance():ExchangeHolder{
            return mInstance ?: ExchangeHolder().also {
                mInstance = it
            }
        }
    }

    /**
     * Replaces any listener stored earlier, since only one is held at a time.
     */
    fun onPlayingParam(mExchangeListener: ExchangeListener?):ExchangeParamBuilder {
        this.mExchangeListener = mExchangeListener
        return ExchangeParamBuilder()
    }

    fun getIPayListener(): ExchangeListener?{
        return mExchangeListener
    }

    fun payingEnd() {
        mExchangeListener = null
    }
}
