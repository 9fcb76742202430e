/*
 * Describes the Google pay option as a DealBean list item, passing "gopay" as pay type and backend
 * key plus a localized name.
 */
package cn.seldenia.legend.auxiliary.google_pay.helper

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.exchange.DealBean
import cn.seldenia.legend.loong_ball.LoongBall
import com.google.gson.annotations.SerializedName

data class GoogleTransactListItem(
    @SerializedName("tag")
    val tag: String = "",
) : DealBean.NorDealBeanListItem(
    payType = googlePaying,
    payTypeName = LoongBall.getContext().getString(R.string.loong_str_pay_type_google),
    payTypeKeyBackend = googlePaying,
    payKeyBackendNew = ""
)
{
    companion object {
        const val googlePaying = "gopay"

        @JvmStatic
        fun createItem() = GoogleTransactListItem()
    }

    /**
     * Answers with getPayType() rather than the localized name given to the parent.
     */
    override fun getPayTypeName(): String {
        return getPayType()
    }

}
