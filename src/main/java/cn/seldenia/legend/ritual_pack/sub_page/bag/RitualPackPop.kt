/*
 * A centre popup that claims one gift pack as soon as it is created. onCreate wires the copy
 * button, then posts the gift id to HiPath.GIFT and fills the code, contents and usage texts from
 * the RitualPackCode answer. mGiftId must therefore be set through setGiftId before the popup is
 * shown. mCode is shared between the success branch, which writes it, and the copy button, which
 * reads it. Failure and cancel both show a toast and dismiss the popup.
 */
package cn.seldenia.legend.ritual_pack.sub_page.bag

import android.content.Context
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.ritual_pack.sub_page.bag.bean.RitualPackCode
import com.blankj.utilcode.util.ClipboardUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.core.CenterPopupView

/**
 * Claims a gift pack (/gift, param id) when shown, then shows its conversion code, what the pack
 * holds and how to use the code, with a button that copies the code. A refusal closes it with a toast.
 */
class RitualPackPop(context: Context) : CenterPopupView(context) {

    private var mGiftId = ""
    private var mCode = ""

    /**
     * Returns the popup itself, so the id can be set in the same chain that builds it.
     */
    fun setGiftId(giftId: String): RitualPackPop {
        mGiftId = giftId
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.loong_gift_bag_pop

    override fun onCreate() {
        super.onCreate()
        val copy = findViewById<TextView>(R.id.copy_txt)
        // The button stays disabled until the claim succeeds, so a tap cannot copy before a code
        // has arrived.
        copy.isEnabled = false
        copy.setOnClickListener {
            ClipboardUtils.copyText(mCode)
            ToastView.toastInfo(context, context.getString(R.string.loong_july_copy))
        }
        HiPath.GIFT.post().addParam("id", mGiftId)
            .asyncObj(context, ModulesClazz(RitualPackCode::class.java)) { r ->
                r.success {
                    mCode = it.code
                    findViewById<TextView>(R.id.mTitle).text = it.code
                    findViewById<TextView>(R.id.cs_gb_dia_info).text =
                        context.getString(R.string.loong_str_gift_bag_content) + it.info
                    findViewById<TextView>(R.id.cs_gb_dia_methods).text =
                        context.getString(R.string.loong_str_conversion_type) + it.methods
                    copy.isEnabled = true
                }
                r.failure {
                    ToastView.toastInfo(context, it.msg)
                    dismiss()
                }
                r.cancel {
                    ToastView.toastInfo(context, context.getString(R.string.loong_str_not_network))
                    dismiss()
                }
            }
    }
}
