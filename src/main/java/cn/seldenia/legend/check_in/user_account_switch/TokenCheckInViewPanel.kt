/*
 * Presents a full-screen quick-login page for saved accounts, most recently used first, with the
 * first one preselected. The user can pick or delete accounts in a dropdown popup built from
 * HistoryAccountViewPanel, open the full login panel or the policy page, or go back. Logging in
 * passes through an optional first-launch agreement dialog, then posts the saved token and uid
 * and, on success, stores the user, notifies the game and finishes the Activity. mLs is written
 * back to AuthInfo on each deletion and again when the panel is removed.
 */
package cn.seldenia.legend.check_in.user_account_switch

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.check_in.CheckInAlertDialog
import cn.seldenia.legend.check_in.view_panel.AuthViewPanel
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.goneAlphaAnimation
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelRootView
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.web.view_holder.UserDealPanel

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class TokenCheckInViewPanel(context: Context, mParentView: ViewGroup) : AbsViewPanel(context, mParentView), View.OnClickListener {

    private var mDropIcon: View? = null
    private var username: TextView? = null
    private var mUserList: View? = null
    private var mAdapter: ArrayAdapter<AuthUser>? = null
    private val mLs = mutableListOf<AuthUser>()
    /**
     * Index into mLs of the account shown in tv_username and used for login; it stays 0 even when
     * mLs is empty, so readers bounds-check it.
     */
    private var selectedItemPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.loong_july_token_view_holder
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().also {
            it.gravity = Gravity.CENTER
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun initView() {
        mDropIcon = mContentView?.findViewById(R.id.mDropIcon)
        username = mContentView?.findViewById(R.id.tv_username)
        mUserList = mContentView?.findViewById(R.id.mUserList)
        intArrayOf(
            R.id.btn_login, R.id.rl_other_login, R.id.tv_username, R.id.mUserList,
            R.id.cs_page_back, R.id.btn_tip
        ).forEach {
            mContentView?.findViewById<View>(it)?.setOnClickListener(this)
        }
        // onAccountList returns the newest account first, so index 0 is the latest one.
        mLs.addAll(onAccountList())
        if (mLs.isNotEmpty()) {
            selectedItemPosition = 0
            username?.text = mLs[0].user
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // DebouncingUtils.isValid drops repeated quick taps on the same view.
            R.id.cs_page_back -> if (DebouncingUtils.isValid(v)) onVanish()
            R.id.btn_login -> showProtocol {
                // The range check skips the login when every account has been deleted and the
                // index no longer points into mLs.
                if (selectedItemPosition >= 0 && selectedItemPosition < mLs.size) {
                    val set = mLs[selectedItemPosition]
                    val token = set.token
                    val userid = set.userid ?: ""
                    // Only a different account is logged in; choosing the one already signed in
                    // just closes the Activity.
                    if (AuthInfo.getUserid() != userid) onLogIn(token, userid)
                    else (mContext as Activity).finish()
                }
            }
            R.id.rl_other_login -> if (DebouncingUtils.isValid(v)) intoLogin()
            R.id.btn_tip -> if (DebouncingUtils.isValid(v)) onPolicy()
            R.id.mUserList, R.id.tv_username -> onShowPop()
        }
    }

    private fun onPolicy() {
        UserDealPanel(mContext, mParentView).setWebUrl(HiPath.policyIdeal()).addToParent(mContentView)
    }

    /**
     * Requires mContext to be an Activity, as do the other finish calls.
     */
    private fun onVanish() {
        (mContext as Activity).finish()
    }

    /**
     * Builds a fresh popup on each call: its header repeats the current name, and its list panel
     * is as wide as mUserList and 160dp tall, the same size as the PopupWindow.
     */
    private fun onShowPop() {
        mDropIcon?.isSelected = true
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.loong_july_history_account_view_pop, null)
        val mContentP = inflate.findViewById<ViewPanelRootView>(R.id.mContentP)
        setHeader(inflate)
        // The popup panel copies mLs into its own list, so deletions are mirrored here through
        // onItemDeleteAction.
        val panel = object : HistoryAccountViewPanel(mContext, mContentP) {
            override fun onAccountList(): List<AuthUser> {
                return mLs
            }
        }
        panel.mViewWidth = mUserList?.width ?: 0
        panel.mViewHeight = SizeUtils.dp2px(160f)
        mContentP.addViewHolder(this, panel)
        val window = PopupWindow(inflate, panel.mViewWidth, panel.mViewHeight)
        panel.onAction = {
            selectedItemPosition = it
            username?.text = mLs[it].user
            window.dismiss()
        }
        // The popup passes the row index from before its own removal, which matches mLs because
        // both lists start in the same order. Example: with account 2 selected, deleting row 0
        // moves the selection to 1, still the same account; deleting row 2 resets it to 0 and
        // shows the new first name.
        panel.onItemDeleteAction = {
            mLs.remove(mLs[it])
            AuthInfo.setAccounts(mLs)
            if (it == selectedItemPosition) {
                selectedItemPosition = 0
                if (mLs.isNotEmpty()) username?.text = mLs[0].user
            } else if (it < selectedItemPosition) {
                // keep the selection on the same account after the list shifts
                selectedItemPosition--
            }
            if (mLs.isEmpty()) {
                window.dismiss()
                intoLogin()
            }
        }
        // The drop icon is selected in onShowPop and cleared on any dismissal, so it follows the
        // popup's state.
        window.setOnDismissListener { mDropIcon?.isSelected = false }
        window.isOutsideTouchable = true
        window.isTouchable = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.animationStyle = android.R.anim.fade_in//设置动画
        // A negative y-offset equal to the anchor's height lifts the popup so it lies over
        // mUserList instead of below it.
        window.showAsDropDown(mUserList, 0, -(mUserList?.height ?: SizeUtils.dp2px(48f)))
    }

    private fun setHeader(inflate: View) {
        inflate.findViewById<TextView>(R.id.tv_username)?.text = username?.text
    }

    private fun showProtocol(mCallBack: (() -> Unit)?) {
        // The agreement dialog appears only when a protocol is configured and this is the first
        // launch; otherwise the callback runs at once.
        if (LoongBall.getConfigurator().getGameApiUrl()?.protocol?.isNotEmpty() == true
            && LoongBall.getConfigurator().isFirstLaunched()
        ) {
            val auxiliaryPopupCheckIn = CheckInAlertDialog(mContext)
            XPopup.Builder(mContext).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(v: BasePopupView?) {
                    super.onDismiss(v)
                    // The callback runs only when the dialog closes with agreement, and the
                    // first-launch flag is cleared only then, so declining shows the dialog again
                    // next time.
                    if (auxiliaryPopupCheckIn.isAgree) {
                        LoongBall.getConfigurator().firstLaunched(false)
                        mCallBack?.invoke()
                    }
                }
            }).shadowBgColor(Color.TRANSPARENT).asCustom(auxiliaryPopupCheckIn).show()
        } else mCallBack?.invoke()
    }

    private fun onLogIn(token: String?, uid: String) {
        // Exchanges the saved token and uid for a fresh AuthUser; the outcome arrives in success,
        // failure or cancel.
        post("/token")
            .addParam("uid", uid)
            .addParam("token", token)
            .asyncObj(mContext, ModulesClazz(AuthUser::class.java)) {
                success {
                    onLogInUser(it)
                }
                failure {
                    ToastView.toastInfo(LoongBall.getContext(), it.msg)
                    // A failure with the REQUEST_HTTP_RESULT_CODE_400 code opens the full login
                    // panel; any other failure only shows the message.
                    if (it.code == AuthInfo.REQUEST_HTTP_RESULT_CODE_400)
                        intoLogin()
                }
                cancel {
                    ToastView.toastInfo(
                        LoongBall.getContext(),
                        LoongBall.getContext().getString(R.string.loong_str_network_connection_exception)
                    )
                }
            }
    }

    /**
     * Saves the user before handing its JSON to the game's login callback, then closes the
     * Activity.
     */
    private fun onLogInUser(set: AuthUser) {
        AnalyticsEventUtil.getInstance().inLogin()
        AuthInfo.saveLogInUser(set)
        LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(set))
        AnalyticsEventUtil.getInstance().gameSigIn()
        (mContext as Activity).finish()
    }

    private fun onAccountList(): List<AuthUser> {
        // sortBy orders by lastLogInTime ascending in place, and reversed returns a new list
        // newest first: times 5, 9, 7 become 9, 7, 5.
        val mutableList = AuthInfo.getAccountList()!!
        if (mutableList.size > 1)
            mutableList.sortBy { it.lastLogInTime }
        return mutableList.reversed()
    }

    private fun onDelete(position: Int) {
        mAdapter?.let {
            it.remove(it.getItem(position))
        }
        if (mLs.isEmpty()) {
            intoLogin()
        }
    }

    private fun intoLogin() {
        AuthViewPanel(mContext, mParentView).addToParent(mContentView)
    }

    /**
     * Persists the account list, deletions included, when this panel leaves its parent.
     */
    override fun removeFromParent() {
        super.removeFromParent()
        AuthInfo.setAccounts(mLs)
    }

    override fun removeAllFromParent() {
        super.removeAllFromParent()
    }

    /**
     * Fades out the previous panel and shows this one without animating itself.
     */
    override fun enterInAnim(mPreView: ViewPanelView?) {
        mPreView?.goneAlphaAnimation()
        mContentView?.visibility = View.VISIBLE
    }
}
