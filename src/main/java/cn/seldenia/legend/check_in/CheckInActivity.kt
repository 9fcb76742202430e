/*
 * A translucent check-in screen that picks which panel to show from the saved accounts and the
 * "type" extra. The companion entry methods set that extra. Panels read the mode through
 * isAuthLogin, isSwitchAccount, isOutTokenEntry and getEvent, and can close the screen through
 * removeAllFromParent. A local broadcast receiver calls onLogInFinish, which finishes the
 * activity. onDestroy always signals endLogin to LoongBall.
 */
package cn.seldenia.legend.check_in

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.seldenia.legend.R
import cn.seldenia.legend.check_in.receiver.CheckInFinishListenerReceiver
import cn.seldenia.legend.check_in.receiver.CheckInFinishReceiver
import cn.seldenia.legend.check_in.user_account_switch.TokenCheckInViewPanel
import cn.seldenia.legend.check_in.view_panel.AuthViewPanel
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.ui_supers.activity.KBaseActivity
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelProxy
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelRootView
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.htool.views.loading_layout.LoadingLayout
import cn.seldenia.legend.loong_ball.LoongBall

class CheckInActivity : KBaseActivity(), ViewPanelProxy, CheckInEventProxy,
    CheckInFinishListenerReceiver {
    private var mRootContainer: ViewPanelRootView? = null
    private var mLoading: LoadingLayout? = null
    /**
     * Holds "" for a plain entry, or one of auth_login, out_token or switch_account, depending on
     * which companion method started the screen.
     */
    private var mType = ""
    private var mCheckInFinishReceiver: CheckInFinishReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loong_check_in_frame)
        // A missing extra becomes "", which matches none of the constants, so all three is-mode
        // checks return false.
        mType = intent.getStringExtra("type") ?: ""
        mRootContainer = findViewById(R.id.mRootContainer)
        mLoading = findViewById(R.id.mLoading)

        mLoading?.showContent()

        val userList = AuthInfo.getAccountList()
        // AuthViewPanel is shown when no accounts are saved or an auth login was requested.
        // Otherwise TokenCheckInViewPanel is shown and onCreate returns early, so the outside-tap
        // listener and the finish receiver are not set up on that path. For example, switchAccount
        // with two saved accounts shows the token panel and registers no receiver.
        if (userList.isEmpty() || mType == auth_login) {
            mRootContainer?.addViewHolder(this, AuthViewPanel(this, mRootContainer!!))
        } else {
            mRootContainer?.addViewHolder(this, TokenCheckInViewPanel(this, mRootContainer!!))
            return
        }

        findViewById<View>(R.id.mZone).setOnClickListener { finish() }

        onRegisterBroadcast()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // The dimmed background is applied only once the enter animation has finished.
        findViewById<View>(R.id.mZone).setBackgroundResource(R.color.loong_black_06)
    }

    /**
     * If the top panel has a previous panel, back removes only that top panel. Otherwise the
     * default back handling runs.
     */
    override fun onBackPressedSupport() {
        val lastViewHolderContentView = mRootContainer?.getLastViewHolderContentView()
        if (lastViewHolderContentView?.mPreView != null) {
            lastViewHolderContentView.mCurrentProxy?.removeFromParent()
            return
        }
        super.onBackPressedSupport()
    }

    override fun removeAllFromParent() {
        finish()
    }

    override fun isAuthLogin(): Boolean {
        return auth_login == mType
    }

    override fun isSwitchAccount(): Boolean {
        return switch_account == mType
    }
    override fun isOutTokenEntry(): Boolean {
        return out_token == mType
    }
    companion object {
        const val TAG = "CheckInActivity"
        /**
         * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. From
         * an Activity, CLEAR_TOP is used instead. No "type" extra is set, so mType stays "".
         */
        fun entry(context: Context) {
            if (context is Activity) {
                val intent = Intent(context, CheckInActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            } else {
                val intent = Intent(context, CheckInActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        const val auth_login = "auth_login"
        fun athEntry(context: Context) {
            val intent = Intent(context, CheckInActivity::class.java)
            intent.putExtra("type", auth_login)
            context.startActivity(intent)
        }
        const val out_token ="out_token"
        fun outTokenEntry(context: Context) {
            val intent = Intent(context, CheckInActivity::class.java)
            intent.putExtra("type", out_token)
            context.startActivity(intent)
        }
        //switch_account

        const val switch_account = "switch_account"
        fun switchAccount(context: Context) {
            val intent = Intent(context, CheckInActivity::class.java)
            intent.putExtra("type", switch_account)
            context.startActivity(intent)
        }
    }

    /**
     * Unregistering is a no-op when no receiver was registered, as on the token panel path.
     * endLogin runs on every destroy, whatever the mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        onUnRegisterBroadcast()
        LoongBall.userEvent().endLogin()
    }

    /**
     * Any existing receiver is unregistered first, so at most one receiver stays registered for
     * this activity.
     */
    private fun onRegisterBroadcast() {
        if (mCheckInFinishReceiver != null) {
            onUnRegisterBroadcast()
        }
        mCheckInFinishReceiver = CheckInFinishReceiver()
        mCheckInFinishReceiver?.setListenerReceiver(this)
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(LoongBall.getContext())
        localBroadcastManager.registerReceiver(
            mCheckInFinishReceiver!!,
            CheckInFinishReceiver.getIntentFilter()
        )
    }

    private fun onUnRegisterBroadcast() {
        if (mCheckInFinishReceiver == null) return
        // The listener is detached before unregistering, so the receiver no longer refers to this
        // activity.
        mCheckInFinishReceiver?.setListenerReceiver(null)
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(LoongBall.getContext())
        localBroadcastManager.unregisterReceiver(mCheckInFinishReceiver!!)
        mCheckInFinishReceiver = null
    }

    override fun onLogInFinish() { // 登录完成
        finish()
    }

    /**
     * Lets panels read the raw entry mode, "" for a plain entry.
     */
    override fun getEvent(): String {
        return mType
    }
}
