/*
 * Holds a PurchasesResult, a type string, Purchase and CallBackBean lists and a history flag, each
 * defaulting to null, empty or false.
 */
package cn.seldenia.legend.auxiliary.google_pay.billing

import cn.seldenia.legend.auxiliary.google_pay.helper.CallBackBean
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult

data class PurchaseInfo(
    var mResult: PurchasesResult? = null,
    var mType: String? = null,
    val mSelected: MutableList<Purchase> = mutableListOf(),
    var mServerModel: MutableList<CallBackBean> = mutableListOf(),
    var historyOrder: Boolean = false
) {}
