/*
 * Turns Google Play billing results into a server-checked outcome for the game's pay listener. The
 * three public entry points set historyOrder and pass successful results to dealResult. dealResult
 * keeps purchased in-app items, or acknowledges subscriptions instead. notifyServer posts the kept
 * items, and onParseData matches the server's confirmed tokens back to local purchases, consumes
 * them and logs analytics. The need-check flag on GooglePayHelper is cleared when dealResult
 * starts and set back to true on each exit from dealResult or the request. Results marked as
 * history orders are handled silently, because notify and onShowDialog return early for them.
 */
package cn.seldenia.legend.auxiliary.google_pay

import android.util.Log
import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.auxiliary.google_pay.billing.GooglePayBean
import cn.seldenia.legend.auxiliary.google_pay.billing.PurchaseInfo
import cn.seldenia.legend.auxiliary.google_pay.billing.isCancel
import cn.seldenia.legend.auxiliary.google_pay.billing.isErrorNotOwned
import cn.seldenia.legend.auxiliary.google_pay.billing.isErrorOwned
import cn.seldenia.legend.auxiliary.google_pay.billing.isPurchased
import cn.seldenia.legend.auxiliary.google_pay.billing.isSuccess
import cn.seldenia.legend.auxiliary.google_pay.helper.CallBackBean
import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper
import cn.seldenia.legend.loong_ball.LoongBall
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.successRaw
import com.example.game.network.ext.post
import com.google.gson.JsonParser
import ikidou.reflect.TypeBuilder

class PayHelperResultHandler {

    companion object{
        private const val TAG = "PayHelperResultHandler"
    }

    /**
     * Tests the result codes in order: success, cancel, already-owned, not-owned, then anything
     * else. Only success reaches dealResult. The already-owned branch starts an owned-order query
     * and sends nothing to the listener itself.
     */
    fun handPurchase(mResult: PurchaseInfo){
        if (mResult.mResult?.isSuccess() == true) {
            mResult.historyOrder = false
            dealResult(mResult)
        } else if (mResult.mResult?.isCancel() == true) {
            notify(false, LoongBall.getContext().getString(R.string.loong_str_pay_cancel_hint), mResult)
        } else if (mResult.mResult?.isErrorOwned() == true) {
            GooglePayHelper.getInstance().queryOwnedOrder()
        } else if (mResult.mResult?.isErrorNotOwned() == true) {
            notify(false, LoongBall.getContext().getString(R.string.loong_str_pay_failed), mResult)
        } else {
            Log.d(TAG, "handPurchase: " + mResult.mResult?.billingResult?.responseCode)
            notify(false, LoongBall.getContext().getString(R.string.loong_str_pay_failed), mResult)
        }
    }

    /**
     * History results go on only when the query succeeded and returned purchases. Otherwise
     * nothing happens, not even a notification.
     */
    fun handHistoryOder(mResult: PurchaseInfo){
        if (mResult.mResult?.isSuccess() == true && mResult.mResult?.purchasesList?.isNotEmpty() == true) {
            mResult.historyOrder = true
            dealResult(mResult)
        }
    }

    /**
     * Unlike history results, an owned query that fails or returns no purchases is reported to the
     * listener as a failure.
     */
    fun handOwnedOrder(mResult: PurchaseInfo){
        if (mResult.mResult?.isSuccess() == true && mResult.mResult?.purchasesList?.isNotEmpty() == true) {
            mResult.historyOrder = false
            dealResult(mResult)
        } else {
            notify(false, LoongBall.getContext().getString(R.string.loong_str_pay_fail_hint), mResult)
        }
    }

    /**
     * History orders are processed in the background, so their outcome never reaches the pay
     * listener.
     */
    private fun notify(notifyStatus: Boolean, msg: String, mResult: PurchaseInfo) {
        if (mResult.historyOrder) {
            return
        }
        GooglePayHelper.getInstance().playResListener?.onResult(notifyStatus, msg)
    }

    private fun onShowDialog(isShowDialog: Boolean, mResult: PurchaseInfo) {
        if (mResult.historyOrder) {
            return
        }
        GooglePayHelper.getInstance().playResListener?.onShowDialog(isShowDialog)
    }

    private fun dealResult(mResult: PurchaseInfo) {
        // Cleared here and set back to true on every exit from this method and from the server
        // request.
        onCheckOrder(false)
        val mResultLs: MutableList<Purchase> = mutableListOf()
        // For in-app items, only purchases in the purchased state are kept. Pending or other
        // states are dropped from the selection.
        if (mResult.mType == BillingClient.SkuType.INAPP) {
            for (it in mResult.mResult?.purchasesList?: mutableListOf()) {
                if (it.isPurchased()) {
                    mResultLs.add(it)
                }
            }
        } else if (mResult.mType == BillingClient.SkuType.SUBS) {
            for (purchase in mResult.mResult?.purchasesList?: mutableListOf()) {
                if (!purchase.isAcknowledged) {
                    GooglePayHelper.getInstance().toAcknowledge(purchase!!.purchaseToken)
                }
            }
        }
        // Replaces any earlier selection, so mSelected holds exactly the purchases from this
        // result.
        mResult.mSelected.clear()
        mResult.mSelected.addAll(mResultLs)
        // Example: an INAPP result whose two purchases are both pending leaves the selection empty
        // and reports the fail hint.
        if (mResult.mSelected.isEmpty()) {
            onCheckOrder(true)
            if (mResult.mType == BillingClient.SkuType.INAPP) {
                notify(false, LoongBall.getContext().getString(R.string.loong_str_pay_fail_hint), mResult)
            } else if (mResult.mType == BillingClient.SkuType.SUBS) {
                notify(true, LoongBall.getContext().getString(R.string.loong_str_pay_success_hint), mResult)
            }
            return
        }
        onShowDialog(true, mResult)
        notifyServer(mResult)
    }

    private fun notifyServer(mResult: PurchaseInfo) {
        // Missing uId, token or order values from the playing parameters are sent as empty
        // strings.
        val param = GooglePayHelper.getInstance().getPlayingParam()
        "/callbacknew/gopay/type/orders.html".post()
            .addParams(GooglePayBean(param.uId ?: "", param.token ?: "", param.order ?: "")
                .capture(mResult.mSelected)
                .toMap())
            .asyncJsonString {
                // The loading dialog is closed before parsing. A parse exception is reported with
                // the "P1" data-exception message.
                successRaw {
                    onShowDialog(false, mResult)
                    onCheckOrder(true)
                    try {
                        onParseData(it, mResult)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        notify(false, LoongBall.getContext().getString(R.string.loong_data_exception_1, "P1"), mResult)
                    }
                }
                // Failure and cancel are handled the same way: restore the check flag, close the
                // dialog and report the fail hint.
                failure {
                    onCheckOrder(true)
                    onShowDialog(false, mResult)
                    notify(false, LoongBall.getContext().getString(R.string.loong_str_pay_fail_hint), mResult)
                }
                cancel {
                    onCheckOrder(true)
                    onShowDialog(false, mResult)
                    notify(false, LoongBall.getContext().getString(R.string.loong_str_pay_fail_hint), mResult)
                }
            }
    }

    /**
     * Collects the local purchases whose tokens the server confirmed, and records each matching
     * server entry in mServerModel.
     */
    private fun onParseData(it: String, mResult: PurchaseInfo) {
        val mResultLs: MutableList<Purchase> = mutableListOf()
        val el = JsonParser().parse(it)
        var msg = ""
        if (el.isJsonObject) {
            val obj = el.asJsonObject
            val msgEl = obj.get("msg")
            // A msg value that is not a JSON string becomes empty, so the generic fail hint is
            // used later.
            msg = if (msgEl.isJsonPrimitive && msgEl.asJsonPrimitive.isString) msgEl.asJsonPrimitive.asString else ""
            val dataEL = obj["data"]
            if (dataEL.isJsonObject) {
                val ls = dataEL.asJsonObject["list"]
                if (ls.isJsonArray) {
                    val mResults = GsonUtils.fromJson<List<CallBackBean>>(GsonUtils.toJson(ls.asJsonArray),
                        TypeBuilder
                            .newInstance(MutableList::class.java).addTypeParam(CallBackBean::class.java).build())
                    for (purchaseModel in mResults) {
                        val mPurchaseToken = purchaseModel.purchaseToken
                        // The entry is accepted only when the two state values sum to 0. For
                        // example, 0 and 0 passes, while 0 and 1 is skipped.
                        if (!mPurchaseToken.isNullOrEmpty() && purchaseModel.purchaseState + purchaseModel.consumptionState == 0) {
                            for (purchase in mResult.mSelected) {
                                // Each server entry is matched to at most one selected purchase;
                                // the loop stops at the first token match.
                                if (mPurchaseToken == purchase!!.purchaseToken) {
                                    mResultLs.add(purchase)
                                    // The order falls back from the account identifier to the Play
                                    // order id, then to an empty string.
                                    purchaseModel.order = purchase.accountIdentifiers?.obfuscatedAccountId ?: purchase.orderId ?: ""
                                    mResult.mServerModel.add(purchaseModel)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no confirmed match, the server's msg is shown if present, otherwise the fail hint.
        if (mResultLs.isEmpty()) {
            notify(false, msg.ifEmpty { LoongBall.getContext().getString(R.string.loong_str_pay_fail_hint) }, mResult)
        } else {
            onConsumeGoods(mResultLs)
            onAnalytics(mResult)
            // Full success requires every selected purchase to be confirmed. Example: two selected
            // and one confirmed means one item is consumed and the fail hint is reported.
            notify(
                mResultLs.size >= mResult.mSelected.size,
                if (mResultLs.size >= mResult.mSelected.size) LoongBall.getContext().getString(R.string.loong_str_pay_success_hint)
                else LoongBall.getContext().getString(R.string.loong_str_pay_fail_hint),
                mResult
            )
        }
    }

    private fun onAnalytics(mResult: PurchaseInfo) {
        // Sends one purchaseUser and one recharge event per server entry. This class never clears
        // mServerModel.
        for (it in mResult.mServerModel) {
            AnalyticsEventUtil.getInstance().purchaseUser(LoongBall.userEvent().loginUserInfo()?.userid ?: "")
            AnalyticsEventUtil.getInstance().recharge(it.productId ?: "", it.price.toString() + "", "google_pay")
        }
    }

    /**
     * Only server-confirmed purchases are consumed. Unconfirmed ones stay unconsumed.
     */
    private fun onConsumeGoods(mResultLs: MutableList<Purchase>) {
        for (it in mResultLs) {
            GooglePayHelper.getInstance().toConsume(it.purchaseToken)
        }
    }

    /**
     * Forwards the flag to GooglePayHelper, which holds this state across handler calls.
     */
    private fun onCheckOrder(flag: Boolean) {
        GooglePayHelper.getInstance().setNeedCheckOder(flag)
    }
}
