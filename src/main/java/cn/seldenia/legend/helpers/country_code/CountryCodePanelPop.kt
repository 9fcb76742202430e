package cn.seldenia.legend.helpers.country_code

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenia.legend.R
import cn.seldenia.legend.helpers.PinyinConverter
import cn.seldenia.legend.htool.views.EditTextWithDelete
import cn.seldenia.legend.loong_ball.LoongBall
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import java.util.Locale

/**
 * Country picker over R.array.loong_CountryCodes ("<dial code>,<ISO country>" items), sorted by
 * the letters of the names, with a search field; the index letter of the top row stays shown
 * while scrolling. A tap on a row hands its country to callback and closes the picker.
 */
class CountryCodePanelPop(context: Context) : CenterPopupView(context) {
    /** Width of the picker; 0: as wide as its layout. */
    var w = 0

    /** Smallest height of the picker, so that it keeps its size while a search finds nothing. */
    var anchorHeight = 0
    var mCurrentCountryCode: CountryCoding? = null
    var callback: ((CountryCoding) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.loong_dialog_country_picker_pop

    override fun getPopupWidth(): Int = w

    override fun onCreate() {
        super.onCreate()
        centerPopupContainer.minimumHeight = anchorHeight
        val all = countries()
        val letter = findViewById<TextView>(R.id.mLetterText)
        val list = findViewById<RecyclerView>(R.id.rv_country)
        val adapter = object : BaseQuickAdapter<CountryCoding, BaseViewHolder>(R.layout.loong_item_country) {
            override fun convert(holder: BaseViewHolder, item: CountryCoding) {
                holder.setText(R.id.iv_flag_tv, item.flag).setText(R.id.tv_code, "+" + item.dialCode)
                    .setText(R.id.tv_name, item.cName)
                holder.itemView.isSelected = item.code == mCurrentCountryCode?.code
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            callback?.invoke(adapter.getItem(position))
            dismiss()
        }
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                letter.text = adapter.data.getOrNull(first)?.letter ?: ""
            }
        })
        findViewById<EditTextWithDelete>(R.id.mSearchTv).setOnAfterTextChanged { query ->
            val q = query.trim().removePrefix("+")
            adapter.setList(all.filter {
                it.dialCode.startsWith(q) || it.cName.contains(q, true) || it.enName.contains(q, true) || it.pinyin.contains(q, true)
            })
        }
        adapter.setList(all)
        letter.text = all.firstOrNull()?.letter ?: ""
        list.scrollToPosition(all.indexOfFirst { it.code == mCurrentCountryCode?.code }.coerceAtLeast(0))
    }

    private fun countries(): List<CountryCoding> = resources.getStringArray(R.array.loong_CountryCodes).map {
        val (dial, iso) = it.split(",")
        val locale = Locale("", iso)
        val cName = locale.getDisplayCountry(LoongBall.local())
        val pinyin = PinyinConverter.onConverter(cName)
        // The flag is the pair of regional indicator letters of the ISO code.
        val flag = iso.map { c -> String(Character.toChars(0x1F1E6 + (c - 'A'))) }.joinToString("")
        CountryCoding(dial, iso, locale.getDisplayCountry(Locale.US), cName, pinyin, pinyin.take(1).uppercase(), flag)
    }.sortedBy { it.pinyin.lowercase() }
}
