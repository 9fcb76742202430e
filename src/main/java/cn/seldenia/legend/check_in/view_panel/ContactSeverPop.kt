/*
 * Centered popup that fetches contact-service entries and shows them in a grid, each with an icon,
 * a text and a copy button, above a caption. onCreate wires the views and the adapter, then calls
 * getInfo. getInfo switches LoadingLayout between loading, content and error, and the retry action
 * runs it again. A successful reply goes to fillData, and each row is bound through onConvert.
 */
package cn.seldenia.legend.check_in.view_panel

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.hideSysUI
import cn.seldenia.legend.htool.helpers.JssSpannableString
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.views.loading_layout.LoadingLayout
import cn.seldenia.legend.htool.views.xview.XGridLayout
import cn.seldenia.legend.htool.views.xview.adapter.CommAdapter
import cn.seldenia.legend.htool.views.xview.adapter.XQuickViewHolder
import cn.seldenia.legend.loong_ball.LoongBall

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.core.CenterPopupView
import kotlin.math.max

class ContactSeverPop(context: Context) : CenterPopupView(context), View.OnClickListener {

	private var mXGridLayout: XGridLayout? = null
	private var mAdapter: CommAdapter<ContactSeverBean>? = null
	private var mLoadingLayout: LoadingLayout? = null
	private var mInfo: TextView? = null
	/**
	 * Longer screen side whichever way the device is held, read once at construction; the width
	 * overrides take 60% of it, so a 1920x1080 screen gives a 1152 px popup.
	 */
	private val mScreenWidth =
			max(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight())

	override fun onCreate() {
		super.onCreate()
		mXGridLayout = findViewById(R.id.mXGridLayout)
		mLoadingLayout = findViewById(R.id.mLoadingLayout)
		mInfo = findViewById(R.id.mInfo)
		mAdapter = object :
				CommAdapter<ContactSeverBean>(context, R.layout.loong_login_contact_sever_item_pop) {
			override fun convert(holder: XQuickViewHolder?, item: ContactSeverBean?, position: Int) {
				onConvert(holder, item, position)
			}
		}
		mXGridLayout?.setAdapter(mAdapter)
		mLoadingLayout?.setMRetryListener {
			getInfo()
		}
		getInfo()
		intArrayOf(R.id.onDismiss, R.id.play_page_back).forEach {
			findViewById<View>(it)?.setOnClickListener(this)
		}
	}

	/**
	 * A null item binds empty strings; the copy button copies the same description shown as the
	 * title and confirms with a toast.
	 */
	private fun onConvert(holder: XQuickViewHolder?, item: ContactSeverBean?, position: Int) {
		holder?.setImgNet(R.id.mIcon, item?.images ?: "")
				?.setText(R.id.mTitle, onDescription(item?.description ?: ""))
				?.setOnClickListener(R.id.mCopy, View.OnClickListener {
					ClipboardUtils.copyText(item?.description ?: "")
					ToastView.toastInfo(context, LoongBall.getContext().getString(R.string.loong_july_copy))
				})
	}

	/**
	 * Every call, retries included, first shows loading; a cancel shows the error view without
	 * setting new text, so any error text set earlier stays.
	 */
	private fun getInfo() {
		mLoadingLayout?.showLoading()
		post("/apiNew")
				.asyncObj(ModulesClazz(ContactSeverBeanWrapper::class.java)) {
					success {
						fillData(it)
						mLoadingLayout?.showContent()
					}
					failure {
						mLoadingLayout?.setErrorText(it.msg)
						mLoadingLayout?.showError()
					}
					cancel {
						mLoadingLayout?.showError()
					}
				}
	}

	private fun fillData(mWrapper: ContactSeverBeanWrapper?) {
		mAdapter?.replaceAll(mWrapper?.list ?: emptyList())
		// A null list sets the grid limit to 1, while an empty list sets it to 0.
		mXGridLayout?.setMaxItem(mWrapper?.list?.size ?: 1)
		val content = mWrapper?.content ?: ""
		// The prefix up to and including the first ASCII colon gets the line color, e.g. "QQ: 123"
		// colors "QQ:"; the full-width colon is only tried when no ASCII colon exists, so the
		// ASCII one wins even if it comes later in the text.
		if (content.indexOf(":") != -1) {
			val first = content.substring(0, content.indexOf(":") + 1)
			mInfo?.text =
					JssSpannableString(LoongBall.getContext(), content).first(first).textColor(R.color.loong_cs_line)
		} else if (content.indexOf("：") != -1) {
			val first = content.substring(0, content.indexOf("：") + 1)
			mInfo?.text =
					JssSpannableString(LoongBall.getContext(), content).first(first).textColor(R.color.loong_cs_line)
		} else {
			mInfo?.text = mWrapper?.content ?: ""
		}
	}

	override fun getImplLayoutId(): Int {
		return R.layout.loong_login_contact_sever_pop
	}

	override fun getMaxWidth(): Int {
		return (mScreenWidth * 0.6F).toInt()
	}

	override fun getPopupWidth(): Int {
		return (mScreenWidth * 0.6F).toInt()
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.play_page_back -> {
				dismiss()
			}
			R.id.onDismiss -> {
				dismiss()
			}
		}
	}

	override fun onDismiss() {
		super.onDismiss()
		hideSysUI(context)
	}


	private fun onDescription(s: String): String {
		return s
	}

}
