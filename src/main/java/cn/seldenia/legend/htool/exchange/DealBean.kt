package cn.seldenia.legend.htool.exchange

/** Pay-type lists. */
class DealBean {

    /** One pay type: its key, its shown name and the keys the backend knows it by. */
    open class NorDealBeanListItem(
        private val payType: String = "",
        private val payTypeName: String = "",
        payTypeKeyBackend: String = "",
        payKeyBackendNew: String = ""
    ) {
        fun getPayType() = payType

        open fun getPayTypeName() = payTypeName
    }
}
