/*
 * Gson wrapper for a JSON object whose "list" array holds DealBean items.
 */
package cn.seldenia.legend.auxiliary.google_pay.helper

import cn.seldenia.legend.htool.exchange.DealBean
import com.google.gson.annotations.SerializedName

data class PayBeanList(

    @SerializedName("list")
    val list: List<DealBean.NorDealBeanListItem>
)
