/*
 * Shows a list of account-binding options and a list of question entries, both loaded from
 * "/accountList", and starts a Google or mobile binding flow when an option row is tapped.
 * lazyInit calls requestBandSetting, which switches the state layout to loading and, on success,
 * hands the response to fillData to fill both grid adapters. Failure or cancel leaves the layout
 * in its error state with a message. A successful Google bind or unbind, or a finished mobile
 * bind, calls requestBandSetting again so the rows show the new state.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile.account_band

import android.os.Bundle
import android.util.Log
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.third_auth.GoogleSdkManager
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.otherlogin.AuthData
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment
import cn.seldenia.legend.htool.views.statelayout.StateLayout
import cn.seldenia.legend.htool.views.xview.XGridLayout
import cn.seldenia.legend.htool.views.xview.adapter.CommAdapter
import cn.seldenia.legend.htool.views.xview.adapter.XQuickViewHolder
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.bean.AccountBandSettingData
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.bean.AccountBandSettingList
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.bean.AccountBandSettingQuestion
import com.blankj.utilcode.util.DebouncingUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.callback.successRaw
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post

class AccountBandSettingFragment : KBaseFragment(), View.OnClickListener {

    private var funList: XGridLayout? = null
    private var questionList: XGridLayout? = null
    private var mLoading: StateLayout? = null

    private var funListAdapter: CommAdapter<AccountBandSettingList>? = null
    private var questionListAdapter: CommAdapter<AccountBandSettingQuestion>? = null
    /**
     * Copy of the option rows that convert reads to hide the divider on the last row, so fillData
     * must refill it before the adapter redraws.
     */
    val list: MutableList<AccountBandSettingList> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.loong_account_band_setting_fragment
    }


    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)

        view.findViewById<View>(R.id.mNavBack).setOnClickListener(this)
        funList = view.findViewById(R.id.funList)
        questionList = view.findViewById(R.id.questionList)
        mLoading = view.findViewById(R.id.mLoading)


        funListAdapter = object : CommAdapter<AccountBandSettingList>(_mActivity, R.layout.loong_account_band_setting_fun_list) {
            override fun convert(holder: XQuickViewHolder?, item: AccountBandSettingList?, position: Int) {
                // The image uses logIn when isLogin() is "1" and noLogin otherwise; the
                // empty-string fallback covers only the noLogin branch. With 3 rows, positions 0
                // and 1 show mLine and position 2 hides it.
                holder?.setText(R.id.mTxt, item?.name)
                    ?.setImgNet(R.id.mImg, if (item?.isLogin() == "1") item.logIn else item?.noLogin ?: "")
                    ?.setVisible(R.id.mLine, position < list.size - 1)
                    ?.setOnClickListener {
                        // Rapid repeat taps on the same row are dropped, so one tap starts one
                        // auth flow or dialog.
                        if (DebouncingUtils.isValid(it)) {
                            this@AccountBandSettingFragment.onFunEvent(item)
                        }
                    }
            }
        }

        funList?.setAdapter(
            funListAdapter
        )

        questionListAdapter = object : CommAdapter<AccountBandSettingQuestion>(_mActivity, R.layout.loong_account_band_setting_question_list) {
            override fun convert(holder: XQuickViewHolder?, item: AccountBandSettingQuestion?, position: Int) {
                holder?.setText(R.id.mTitle, item?.title)?.setText(R.id.mDesTv, item?.description)
            }
        }

        questionList?.setAdapter(
            questionListAdapter
        )

    }

    /**
     * Option ids other than "3" and "4", and a null item, do nothing.
     */
    internal fun onFunEvent(item: AccountBandSettingList?) {
        Log.d(TAG, "onFunEvent: id ${item?.id}")
        Log.d(TAG, "onFunEvent: name ${item?.name}")
        // "3": Google account, "4": mobile number
        when (item?.id) {
            "3" -> {
                onGoogle {
                    // item cannot be null here because its id matched "3"; the AuthData from
                    // Google auth is passed on to the server call.
                    accountThird(item!!, it)
                }
            }

            "4" -> {
                onMobile {
                    requestBandSetting()
                }
            }
        }
    }

    private fun onMobile(result: () -> Unit) {
        // Only one mobile dialog is kept open; later taps return until setBindOver clears the
        // field.
        if (mAccountBand != null) {
            return
        }
        mAccountBand = AccountBandWithMobileDialog.newInstance().apply {
            // The field is cleared whether or not binding succeeded, and result runs only when the
            // dialog reports true.
            setBindOver {
                if (it) {
                    result()
                }
                mAccountBand = null
            }
        }
        mAccountBand?.show(childFragmentManager, "AccountBandWithMobileDialog")

    }

    /**
     * Holds the mobile dialog while it is showing; null means a new one may be opened.
     */
    private var mAccountBand: AccountBandWithMobileDialog? = null


    private fun accountThird(item: AccountBandSettingList, it: AuthData) {
        // type is "bind" when the row's isLogin() is "1", otherwise "unbind". login_type is the
        // row name in lower case, e.g. "Google" becomes "google".
        post("/accountThird")
            .addParam("type", if (item.isLogin() == "1") "bind" else "unbind")
            .addParam("login_type", item.name.lowercase())
            .addParam("openid_login_type", it.mOpenID)
            .addParam("nickname", it.mNickName)
            .asyncJsonString(_mActivity, true) { resultCall ->
                successRaw(resultCall) {
                    // The list is reloaded so the row icon switches between its logIn and noLogin
                    // image.
                    requestBandSetting()
                }
                failure(resultCall) {
                    ToastView.toastInfo(_mActivity, it.msg)
                }
                cancel(resultCall) {
                    ToastView.toastInfo(_mActivity, _mActivity.getString(R.string.loong_str_not_network))
                }
            }
    }

    private fun onGoogle(result: (AuthData) -> Unit) {
        GoogleSdkManager.getInstance().auth(_mActivity) {
            result(it)
        }
    }

    /**
     * Runs the first load when the page is first shown, not in onInitView.
     */
    override fun lazyInit() {
        super.lazyInit()
        requestBandSetting()
    }

    private fun requestBandSetting() {

        // Each request first shows the loading state; every path of the callback then sets either
        // content or error.
        mLoading?.showLoading()

        post("/accountList")
            .asyncObj(null, ModulesClazz(AccountBandSettingData::class.java)) { resultCall ->
                success(resultCall) { data ->
                    mLoading?.showContent()
                    fillData(data)
                }

                failure(resultCall) {
                    mLoading?.setErrorTextEx(it.msg)
                    mLoading?.showError()
                }
                cancel(resultCall) {
                    mLoading?.setErrorTextEx(LoongBall.getContext().getString(R.string.loong_str_not_network))
                    mLoading?.showError()
                }

            }
    }

    private fun fillData(response: AccountBandSettingData?) {
        // list is filled before replaceAll so that position < list.size - 1 sees the new row
        // count.
        list.clear()
        list.addAll(response?.list ?: emptyList())
        funListAdapter?.replaceAll(response?.list)
        // Each grid's row count follows its list size, e.g. 4 options give 4. A null list falls
        // back to 10.
        funList?.setMaxItem(response?.list?.size ?: 10)

        questionListAdapter?.replaceAll(response?.questionList)
        questionList?.setMaxItem(response?.questionList?.size ?: 10)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mNavBack -> {
                pop()
            }
        }
    }

    companion object {
        private const val TAG = "AccountBandSettingFragm"
        /**
         * Arguments are an empty Bundle; the page reads nothing from them.
         */
        fun newInstance(): AccountBandSettingFragment {
            val args = Bundle()

            val fragment = AccountBandSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
