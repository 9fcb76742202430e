/*
 * Builds the login screen, where a user signs in by phone, by account or through Google, and each
 * path requires the shared policy checkbox. initView looks up the views, wires the clicks, creates
 * the phone and account sub-panels and keeps the ViewSwitcher in step with the RadioGroup tabs. A
 * Google login runs through onBeforeLogin, which checks agreement and shows the first-launch
 * dialog, then onSignByGoogle and GoogleSdkManager. It ends in onSuccessData, which posts to
 * /loginthird and hands the user to onLogInUser. onLogInUser saves the user, reports analytics,
 * fires the login callback and finishes the host Activity.
 */
package cn.seldenia.legend.check_in.view_panel

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.activity.result.ActivityResultLauncher

import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.auxiliary.instrue.ChannelUtil
import cn.seldenia.legend.auxiliary.third_auth.GoogleSdkManager
import cn.seldenia.legend.check_in.CheckInAlertDialog
import cn.seldenia.legend.helpers.HttpImpl
import cn.seldenia.legend.helpers.HttpRequestFrame
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.helpers.otherlogin.AuthData
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.web.view_holder.UserDealPanel

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class AuthViewPanel(
    context: Context, mParentView: ViewGroup
) : AbsViewPanel(context, mParentView), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Loading frame for the whole screen; onSuccessData also reads its isHttpsRequest state to
     * reject a second third-party login while one is still in flight.
     */
    private var mLoading: HttpRequestFrame? = null

    private var mLogin: RadioGroup? = null

    private var mViewSwitcher: ViewSwitcher? = null
    private var mLoginFl: FrameLayout? = null

    private var mMobileLogin: MobileCheckInViewPanel? = null
    private var mAccount: AccountLoginViewPanel? = null

    /**
     * Index of the tab whose layer the ViewSwitcher is showing; showLayer compares the newly
     * checked index against it to choose next, previous or a direct jump.
     */
    private var showIndex = 0

    private var mCheckbox: CheckBox? = null

    override fun getLayoutId(): Int = R.layout.loong_july_login


    private var mSignInResultLauncher: ActivityResultLauncher<String>? = null


    override fun initView() {

        mLoading = mContentView?.findViewById(R.id.mLoading)
        mLogin = mContentView?.findViewById(R.id.cs_login)
        mViewSwitcher = mContentView?.findViewById(R.id.mViewSwitcher)
        mCheckbox = mContentView?.findViewById(R.id.checkbox)

        mLoginFl = mContentView?.findViewById(R.id.july_login_fl)
        mLoading?.setShowLoading(true)

        initListener()

        mMobileLogin =
            mContentView?.findViewById<ViewGroup>(R.id.mMobileLayout)?.let { viewGroup ->
                MobileCheckInViewPanel(mContext, viewGroup).apply {
                    // The phone panel calls this before it logs in; it returns the checkbox state
                    // of this panel and shows the tip toast when unchecked, so this screen owns
                    // the single agreement checkbox.
                    onPolicyAgree = {
                        val policy = mCheckbox?.isChecked == true
                        if (!policy) {
                            ToastView.toastInfo(mContext, mContext.getString(R.string.loong_tip))
                        }
                        policy
                    }
                }
            }


        mMobileLogin?.addToParent(this)

        mAccount = mContentView?.findViewById<ViewGroup>(R.id.mAccountLayout)?.let {
            AccountLoginViewPanel(mContext, it).apply {
                addToParent(this@AuthViewPanel)
                // Same agreement rule as the phone panel, so both tabs read one checkbox.
                onPolicyAgree = {
                    val policy = mCheckbox?.isChecked == true
                    if (!policy) {
                        ToastView.toastInfo(mContext, mContext.getString(R.string.loong_tip))
                    }
                    policy
                }

                registerAction = {
                    onRegister()
                }

                forgetAction = {
                    onForget()
                }
            }
        }

        // Runs once before the listener is attached, so the switcher matches whichever radio
        // button the layout checks at start; showIndex starts at 0, so if the first button is
        // checked nothing moves.
        showLayer()
        mLogin?.setOnCheckedChangeListener(this)

    }

    private fun onForget() {
        ForgetPassWordViewPanel(mContext, mParentView)
            .addToParent(mContentView)
    }

    /**
     * The sign-up panel gets the current agreement state and writes changes back, so both screens
     * show the same checkbox value.
     */
    private fun onRegister() {
        SignUpViewPanel(mContext, mParentView)
            .onDealInit(mCheckbox?.isChecked ?: false) { checked ->
                mCheckbox?.isChecked = checked
            }
            .addToParent(mContentView)
    }


    /**
     * Switching tabs clears both panels, so text typed in one tab is gone when the user comes back
     * to it.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        showLayer()
        mAccount?.clear()
        mMobileLogin?.clear()

    }

    /**
     * The index counts every child of the RadioGroup, not only radio buttons, so the child order
     * must match the ViewSwitcher's children; if no button is checked, index stays 0.
     */
    private fun showLayer() {

        val mLogin = mLogin ?: return
        var index = 0
        for (i in 0 until mLogin.childCount) {
            val child = mLogin.getChildAt(i)
            if (child is RadioButton && child.isChecked) {
                index = i
                break
            }
        }

        // Example: showIndex 0 and index 1 gives showNext; 1 to 0 gives showPrevious; 0 to 2 jumps
        // with displayedChild and no step-by-step navigation.
        if (index - showIndex == 1) {
            mViewSwitcher?.showNext()
        } else if (index - showIndex == -1) {
            mViewSwitcher?.showPrevious()
        } else if (index - showIndex != 0) {
            mViewSwitcher?.displayedChild = index
        }
        showIndex = index
    }

    private fun initListener() {
        val isTouristEnabled = LoongBall.getConfigurator().getGameConfig()?.isTouristEnabled ?: false
        intArrayOf(
            R.id.tv_other_login,
            R.id.btn_tip,
            R.id.tv_server,
            R.id.tv_policy,
            R.id.google_icon,
            R.id.facebook_icon,
            R.id.twitter_icon,
            R.id.line_icon,
            R.id.tiktok_icon
        ).forEach { viewId ->
            val cardView = mContentView?.findViewById<View>(viewId)
            cardView?.setOnClickListener(this)
            // On the Google channel, the Facebook, Twitter, Line and TikTok icons are hidden,
            // although they keep the click listener set just above.
            if (HttpImpl.getInstance().isGoogleChanel() && extra().contains(viewId)) {
                cardView?.visibility = View.GONE
            }
            // The other-login entry is shown only when isTouristEnabled is true. A missing config
            // counts as false.
            if (!isTouristEnabled && touristViews().contains(viewId)) {
                cardView?.visibility = View.GONE
            }
        }
    }

    /**
     * Ids hidden when tourist login is disabled in the game config.
     */
    private fun touristViews(): ArrayList<Int> {
        return arrayListOf(
            R.id.tv_other_login
        )
    }

    /**
     * Ids hidden when HttpImpl reports the Google channel.
     */
    private fun extra(): ArrayList<Int> {
        return arrayListOf(
            R.id.facebook_icon,
            R.id.twitter_icon,
            R.id.line_icon,
            R.id.tiktok_icon,
        )
    }

    /**
     * The panel fills its parent and is centred in it.
     */
    override fun layoutParams(): FrameLayout.LayoutParams {
        return super.layoutParams().apply {
            gravity = Gravity.CENTER
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {

            R.id.tv_policy, R.id.btn_tip -> {
                // Debouncing stops rapid taps from stacking several web panels.
                if (DebouncingUtils.isValid(v)) {
                    onPolicy()
                }
            }

            R.id.tv_server -> {
                if (DebouncingUtils.isValid(v)) {
                    onServer()
                }
            }

            R.id.tv_other_login -> {
                // Passing true skips the agreement check for the fast-login entry, but the
                // first-launch dialog can still block it.
                onBeforeLogin(true) {
                    showFastLoginDialog()
                }
            }



            R.id.google_icon -> {
                onBeforeLogin {
                    onSignByGoogle(v.id)
                }
            }
        }
    }

    private fun onPolicy() {
        UserDealPanel(mContext, mParentView)
            .setWebUrl(HiPath.policyIdeal())
            .addToParent(mContentView)

    }


    private fun onServer() {
        UserDealPanel(mContext, mParentView)
            .setWebUrl(HiPath.serviceIdeal())
            .addToParent(mContentView)
    }

    override fun removeAllFromParent() {
        super.removeAllFromParent()
        // Both removal paths release the launcher through one helper, so it is let go however the
        // panel is taken down.
        onUnRegisterForSignInResult()
    }

    override fun removeFromParent() {
        super.removeFromParent()
        onUnRegisterForSignInResult()
    }

    private fun onUnRegisterForSignInResult() {
        mSignInResultLauncher?.unregister()
        mSignInResultLauncher = null
    }

    private fun onSignByGoogle(viewId: Int) {
        // Repeats the agreement check with a long Toast; when no checkbox exists in the layout,
        // the check passes.
        if (mCheckbox != null && !mCheckbox!!.isChecked) {
            Toast.makeText(mContext, mContext.getString(R.string.loong_tip), Toast.LENGTH_LONG).show()
            return
        }
        // The SDK hands back AuthData, whose open id, type and nickname become the /loginthird
        // parameters.
        GoogleSdkManager.getInstance().auth(mContext) { data ->
            onSuccessData(data)
        }
    }

    private fun onSuccessData(authData: AuthData) {
        val mLoading = mLoading
        // A request already running ends this call with a "please wait" toast and no second post.
        if (mLoading?.isHttpsRequest() == true) {
            ToastView.toastInfo(
                LoongBall.getContext(), LoongBall.getContext()
                    .getString(R.string.loong_july_on_request_waiting)
            )
            return
        }
        // Shows the loading view, then posts the channel (empty string when none), open id, login
        // type and nickname; every result first restores the content view.
        this.mLoading?.showLoading()
        "/loginthird".post().addParam(
            "inv", ChannelUtil.getChannel(mContext) ?: ""
        ).addParam(
            "openid_login_type", authData.mOpenID
        ).addParam(
            "login_type", authData.mType
        ).addParam("nickname", authData.mNickName)
            .asyncObj<AuthUser>(ModulesClazz(AuthUser::class.java)) { res ->
                mLoading?.showContent()

                res.success {
                    // The response has no login type of its own, so it is copied from the AuthData
                    // before saving.
                    it.mLogInType = authData.mType
                    onLogInUser(it)
                }

                res.failure {
                    ToastView.toastInfo(LoongBall.getContext(), it.msg)
                }

                // A cancelled request is shown as a network connection error.
                res.cancel {
                    ToastView.toastInfo(
                        LoongBall.getContext(),
                        LoongBall.getContext()
                            .getString(R.string.loong_str_network_connection_exception)
                    )
                }
            }
    }

    /**
     * Gate before any login: it enforces the agreement checkbox unless ignoredCheckbox is true,
     * then runs callback at once or only after the first-launch dialog.
     */
    private fun onBeforeLogin(ignoredCheckbox: Boolean = false, callback: (() -> Unit)?) {
        if (mCheckbox != null && !mCheckbox!!.isChecked && !ignoredCheckbox) {
            ToastView.toastInfo(
                LoongBall.getContext(),
                LoongBall.getContext().resources.getString(R.string.loong_tip)
            )
            return
        }
        // On first launch the callback runs only when the dialog closes with isAgree set, and only
        // then is the first-launch flag cleared; closing without agreement drops the login and the
        // dialog shows again next time.
        if (LoongBall.getConfigurator().isFirstLaunched()) {
            val checkInDialog = CheckInAlertDialog(mContext)
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        if (checkInDialog.isAgree) {
                            LoongBall.getConfigurator().firstLaunched(false)
                            callback?.invoke()
                        }
                    }
                })
                .hasBlurBg(true)
                .asCustom(checkInDialog)
                .show()
        } else {
            callback?.invoke()
        }
    }

    private fun showFastLoginDialog() {
        val panel = FastCheckInViewPanel(mContext, mParentView)
        // Checking the account radio button fires onCheckedChanged, which switches the layer and
        // clears both forms.
        panel.onAccountLogin = {
            mLogin?.check(R.id.btn_account_login_btn)
        }
        panel.addToParent(mContentView)
    }


    /**
     * Saves the user before anything else, so AuthInfo holds the login before the callback or the
     * Activity close.
     */
    private fun onLogInUser(user: AuthUser?) {
        AuthInfo.saveLogInUser(user)

        ToastView.toastInfo(mContext, mContext.getString(R.string.loong_str_login_success_hint))
        mLoginFl?.visibility = View.GONE
        // A newly registered user is reported with its user id (empty when null) and a sign-up
        // event; any other user logs a login event.
        if (user?.isRegister() == true) {
            AnalyticsEventUtil.getInstance().userId(user.userid ?: "")
            AnalyticsEventUtil.getInstance().gameSigIn()
        } else {
            AnalyticsEventUtil.getInstance().inLogin()
        }
        // The host gets the user as Gson JSON, then mContext is cast to Activity and finished, so
        // this panel must be created with an Activity context.
        LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(user))
        (mContext as Activity).finish()
    }
}
