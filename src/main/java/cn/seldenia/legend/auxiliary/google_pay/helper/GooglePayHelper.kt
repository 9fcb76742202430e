/*
 * Runs a Google Play in-app purchase through one shared instance: init builds a BillingHelper from
 * an Activity, toPay posts the payment parameters to "/pay" and caches the returned JSON, then a
 * coroutine looks up the product by payId and launches the purchase with the server order id.
 * PayHelperResultHandler receives the purchase results. Billing calls run on the main dispatcher
 * under one SupervisorJob, and uncaught errors go to GooglePayHelperExceptionHandler. Until init
 * receives an Activity, billingHelper stays null, so a payment reports that no product was found.
 * Failures reach the caller only through mPlayResultListener.
 */
package cn.seldenia.legend.auxiliary.google_pay.helper

import android.app.Activity
import android.content.Context
import android.util.Log

import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.google_pay.PayHelperResultHandler
import cn.seldenia.legend.auxiliary.google_pay.billing.BillingHelper
import cn.seldenia.legend.auxiliary.google_pay.billing.PurchaseInfo
import cn.seldenia.legend.htool.exchange.DealHelperDefine
import cn.seldenia.legend.htool.exchange.OnDealListener
import cn.seldenia.legend.htool.htool_model.deal_param.DealParam
import cn.seldenia.legend.loong_ball.LoongBall

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.successRaw
import com.example.game.network.ext.post

import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GooglePayHelper private constructor() : DealHelperDefine<PayBeanList> {

    companion object {

        private const val TAG = "GooglePayHelper"

        private var mPayHelper: GooglePayHelper? = null

        @JvmStatic
        fun getInstance(): GooglePayHelper {
            // Created on the first call and reused afterwards, so the payment state in the fields
            // below carries over from one payment to the next.
            return mPayHelper ?: GooglePayHelper().also { mPayHelper = it }
        }
    }


    //---------------------------------------------------------------------------
    //协程
    //---------------------------------------------------------------------------

    private val parentJob = SupervisorJob()

    /**
     * Each call builds a new scope around the shared parentJob and handler. All launched
     * coroutines are children of one SupervisorJob, so a failure in one does not cancel the
     * others.
     */
    private fun createBlock() = CoroutineScope(
        Dispatchers.Main + parentJob + handler
    )

    private val handler: CoroutineExceptionHandler =
        GooglePayHelperExceptionHandler(CoroutineExceptionHandler, this)

    //---------------------------------------------------------------------------
    //代码区域
    //---------------------------------------------------------------------------

    private var isInit = false

    private var billingHelper: BillingHelper? = null

    /**
     * 请求支付往服务器获取的订单结果数据(缓存)
     */
    private var payingToOrder: JSONObject? = null

    /**
     * Internal so that GooglePayHelperExceptionHandler can report coroutine failures to the same
     * listener.
     */
    internal var mPlayResultListener: OnDealListener? = null;

    /**
     * 是否已经在支付中了
     */
    private var isPaying = false

    /**
     * 支付过程中需要用到的基础参数
     */
    private var mParam: DealParam? = null;

    /**
     * 是否需要(请求补单等)
     */
    private var isNeedCheckOder: Boolean = true

    override fun init(activity: Activity?) {
        if (isInit) return
        // The flag is set before the activity null check, so a first call with a null activity
        // leaves billingHelper null, and every later call returns here.
        isInit = true

        activity?.let {
            billingHelper = BillingHelper(it) {
                enablePendingPurchases()
            }
        }
    }

    /**
     * 请求检查所有的支付记录(尤其是漏购单)
     */
    fun queryOwnedOrder() {
        createBlock().launch {
            toOwnedOrder()
        }
    }

    private suspend fun toOwnedOrder() {
        // Null when init has not created billingHelper; the null result is still passed on to
        // handOwnedOrder.
        val purchases = billingHelper?.queryPurchases(BillingClient.ProductType.INAPP)
        PayHelperResultHandler().handOwnedOrder(
            PurchaseInfo(purchases, BillingClient.ProductType.INAPP)
        )
    }

    override fun queryHistoryOrder(activity: Activity?, ignoredConsumed: Boolean) {
        Log.d(TAG, "queryHistoryOrder: 11")
        // The check is skipped while a payment is marked in progress or after
        // setNeedCheckOder(false); the activity parameter is not read.
        if (isPaying) return
        Log.d(TAG, "queryHistoryOrder: isPaying")
        if (!isNeedCheckOder) return
        Log.d(TAG, "queryHistoryOrder: isNeedCheckOder")
        createBlock().launch {
            toCheckOrder()
        }
    }

    private suspend fun toCheckOrder() {
        billingHelper?.let {
            val purchases: PurchasesResult? =
                it.queryPurchases(BillingClient.ProductType.INAPP)

            // Unlike toOwnedOrder, a null query result means handHistoryOder is not called at all.
            purchases?.let {
                PayHelperResultHandler().handHistoryOder(
                    PurchaseInfo(
                        it,
                        BillingClient.ProductType.INAPP
                    )
                )
            }
        }
    }

    override fun getPayListChanel(
        mParam: DealParam?,
        mISuccess: (PayBeanList) -> Unit,
        mIError: (code: Int, msg: String?) -> Unit
    ) {
        // Always offers exactly one channel, a single Google item, and tags the parameters with
        // the "gopay" pay type.
        mParam?.payType = "gopay"
        val googleTransactListItems = mutableListOf<GoogleTransactListItem>()
        googleTransactListItems.add(GoogleTransactListItem.createItem())
        mISuccess.invoke(
            PayBeanList(
                googleTransactListItems
            )
        )
    }

    /**
     * Only per-payment state is cleared; billingHelper and isInit stay, so the next toPay requests
     * a fresh order from the server.
     */
    override fun onDestroy() {
        this.setPlayResultListener(null);
        mParam = null;
        payingToOrder = null
    }

    override fun isImmediacyToPay() = true

    override fun onPayIngVersion(mVersion: Int) {
    }

    override fun toPay(mContext: Context, mParam: DealParam?) {
        // A null parameter returns without notifying the listener.
        mParam ?: return
        mParam.payType = "gopay"
        this.mParam = mParam
        this.onPay(mContext)
    }

    private fun onPay(mContext: Context) {
        // A cached order is reused without posting again; it is cleared only by onDestroy, so
        // repeated toPay calls before then launch the same server order id.
        payingToOrder?.let {
            try {
                this.onParsePay(mContext)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                this.mPlayResultListener?.onResult(
                    false,
                    LoongBall.getContext().getString(R.string.loong_data_exception_1, "L2")
                )
            }
            return
        }
        // On success the body is parsed and cached. A failure passes on the server message, and a
        // cancel is reported as a network connection error.
        post("/pay")
            .addParams(this.mParam?.toMap())
            .asyncJsonString { resultCall ->
                resultCall.successRaw {
                    try {
                        // The order is cached before the purchase starts, so a retry skips the
                        // request; a body that is not JSON leaves the cache unset and reports
                        // "L3".
                        payingToOrder = JSONObject(it)
                        onParsePay(mContext)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        mPlayResultListener?.onResult(
                            false,
                            LoongBall.getContext().getString(R.string.loong_data_exception_1, "L3")
                        )
                    }
                }
                resultCall.failure {
                    mPlayResultListener?.onResult(false, it.msg)
                }
                resultCall.cancel {
                    mPlayResultListener?.onResult(
                        false,
                        LoongBall.getContext().getString(
                            R.string.loong_str_network_connection_exception
                        )
                    )
                }
            }
    }

    /**
     * 检查并处理成功的支付请求
     */
    private fun onParsePay(mContext: Context) {
        payingToOrder ?: return
        // optString yields an empty string when "order" is absent, so the purchase still launches
        // with an empty order id.
        val mOrderID = payingToOrder!!.optString("order") ?: ""

        // The purchase flow is started only from an Activity; any other Context is reported as
        // failure "L4".
        if (mContext is Activity) {
            createBlock().launch {
                toGoPay(mOrderID, mContext)
            }
        } else {
            Log.d(TAG, "onParsePay: mContext is not Activity")
            this.mPlayResultListener?.onResult(
                false,
                LoongBall.getContext().getString(R.string.loong_data_exception_1, "L4")
            )
        }
    }

    private suspend fun toGoPay(mOrderId: String, mContext: Activity) {
        Log.d(TAG, "toGoPay: payId ${mParam?.payId}")
        // A null billingHelper or an unknown payId both give an empty list, which is reported as
        // "no goods" rather than as an exception.
        val productList = billingHelper?.queryProductDetails(
            mParam?.payId ?: "",
            BillingClient.ProductType.INAPP
        ) ?: listOf()
        if (productList.isEmpty()) {
            this.mPlayResultListener?.onResult(
                false,
                LoongBall.getContext().getString(R.string.loong_no_go_goods)
            )
            return
        }
        // Only the first returned product is bought.
        val productDetails = productList[0]

        // The server order id is passed as the last argument. A null result is reported as failure
        // "L5".
        val purchase = billingHelper?.purchase(
            mContext,
            productDetails,
            null,
            false,
            mOrderId
        )
        if (purchase == null) {
            Log.d(TAG, "toGoPay: purchase is null")
            this.mPlayResultListener?.onResult(
                false,
                LoongBall.getContext().getString(R.string.loong_data_exception_1, "L5")
            )
            return
        }
        // PayHelperResultHandler decides what the purchase result means; this method reports
        // nothing on this path.
        PayHelperResultHandler().handPurchase(purchase)
    }

    /**
     * Fire-and-forget: neither acknowledging nor consuming reports a result to the listener.
     */
    fun toAcknowledge(purchaseToken: String) {
        createBlock().launch {
            onAcknowledge(purchaseToken)
        }
    }

    private suspend fun onAcknowledge(mPurchaseToken: String) {
        billingHelper?.acknowledgePurchase(mPurchaseToken)
    }

    fun getPlayingParam(): DealParam {
        // Returns an empty DealParam rather than null when no payment has set parameters.
        return mParam ?: DealParam()
    }

    fun toConsume(purchaseToken: String) {
        createBlock().launch {
            onConsume(purchaseToken)
        }
    }

    private suspend fun onConsume(mPurchaseToken: String) {
        billingHelper?.consume(mPurchaseToken)
    }

    fun addProductConfig(vararg productIds: String) {

    }

    override fun getPlayResListener(): OnDealListener? {
        return this.mPlayResultListener
    }

    override fun setPlayResultListener(mListener: OnDealListener?) {
        this.mPlayResultListener = mListener;
    }

    fun isInPay(): Boolean {
        return this.isPaying
    }

    fun setIsInPay(isPaying: Boolean) {
        // Only this setter changes isPaying; toPay does not set it, so callers must mark the
        // payment state for queryHistoryOrder to skip.
        this.isPaying = isPaying
    }

    fun setNeedCheckOder(mIsNeedCheckOder:Boolean){
        this.isNeedCheckOder = mIsNeedCheckOder
    }

}
