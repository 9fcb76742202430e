/*
 * Holds one mutable flag, toQueryGooglePayOrder, which starts true, in a single instance that
 * getInstance creates on its first call and returns on every later call.
 */
package cn.seldenia.legend.htool.htool_model.deal_param

class GooglePayHolder private constructor() {

    var toQueryGooglePayOrder = true
        get
        set

    companion object {

        private var mInstance: GooglePayHolder? = null

        @JvmStatic
        fun getInstance(): GooglePayHolder {
            if (null != mInstance) return mInstance!!
            mInstance = GooglePayHolder()
            return mInstance!!
        }
    }
}
