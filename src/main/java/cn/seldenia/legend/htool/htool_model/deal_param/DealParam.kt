package cn.seldenia.legend.htool.htool_model.deal_param

import cn.seldenia.legend.htool.htool_model.AuthInfo
import com.blankj.utilcode.util.GsonUtils
import java.io.Serializable

/**
 * The fields of one payment. User id and token default to the logged-in user's, as
 * ExchangeParamBuilder does, so an empty DealParam still names the user.
 */
data class DealParam(
    val payId: String = "",
    val order: String = "",
    var payType: String = "",
    val money: String = "",
    val level: String = "",
    val roleName: String = "",
    val roleId: String = "",
    val info: String = "",
    val ext: String = "",
    val server: String = "",
    val uId: String? = AuthInfo.getUserid(),
    val token: String? = AuthInfo.getToken(),
    val isOnlyQueryHistory: Boolean = false
) : Serializable {

    /** The /pay params: the fields by name. */
    @Suppress("UNCHECKED_CAST")
    fun toMap(): Map<String, Any> = GsonUtils.fromJson(GsonUtils.toJson(this), Map::class.java) as Map<String, Any>
}
