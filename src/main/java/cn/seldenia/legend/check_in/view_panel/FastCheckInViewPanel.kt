/*
 * Full-screen panel offering a tourist login, a switch to account login and links to the policy
 * page. initView seeds the agreement checkbox and routes every button to onClick. Tourist login
 * needs the box checked, then posts to the server, and on success onLogInUser stores the user,
 * reports the login and closes the host activity. Showing and removing run through CheckInAnim,
 * and removal finishes only after the exit animation.
 */
package cn.seldenia.legend.check_in.view_panel

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Toast

import cn.seldenia.legend.R
import cn.seldenia.legend.auxiliary.af_support.AnalyticsEventUtil
import cn.seldenia.legend.auxiliary.instrue.ChannelUtil
import cn.seldenia.legend.check_in.CheckInAnim
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.views.abs_view_panel.AbsViewPanel
import cn.seldenia.legend.htool.views.abs_view_panel.ViewPanelView
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.web.view_holder.UserDealPanel

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post

/**
 * 快速登录弹窗
 */
class FastCheckInViewPanel(context: Context, mParentView: ViewGroup) :
		AbsViewPanel(context, mParentView), View.OnClickListener {

	/**
	 * Read only in initView, so it must be set before initView runs; later changes don't reach the
	 * checkbox.
	 */
	var isCheckBoxChecked = false
	/**
	 * Invoked by the account-login button just before the panel removes itself; if null, the
	 * button only closes the panel.
	 */
	var onAccountLogin: (() -> Unit)? = null
	private var mCheckBox: CheckBox? = null

	override fun initView() {
		mCheckBox = mContentView?.findViewById(R.id.main_july_mobile_reg_rb)
		mCheckBox?.isChecked = isCheckBoxChecked
		intArrayOf(
				R.id.btn_dialog_s,
				R.id.btn_mobile_reg_clause,
				R.id.btn_mobile_reg_policy,
				R.id.btn_dialog,
				R.id.btn_tip,
				R.id.play_page_back
		).forEach {
			mContentView?.findViewById<View>(it)?.setOnClickListener(this)
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.loong_fast_login_dialog
	}

	override fun layoutParams(): FrameLayout.LayoutParams {
		return super.layoutParams().apply {
			gravity = Gravity.CENTER
			height = FrameLayout.LayoutParams.MATCH_PARENT
			width = FrameLayout.LayoutParams.MATCH_PARENT
		}
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.play_page_back -> {
				removeFromParent()
			}
			R.id.btn_tip,
			R.id.btn_mobile_reg_policy,
			R.id.btn_mobile_reg_clause -> {
				if (DebouncingUtils.isValid(v)) onPolicy()
			}
			R.id.btn_dialog_s -> {
				// Comparing with false lets a missing checkbox pass through to the login; only an
				// unchecked box shows the reminder and stops.
				if (mCheckBox?.isChecked == false) {
					Toast.makeText(
							LoongBall.getContext(),
							LoongBall.getContext().resources.getString(R.string.loong_tip),
							Toast.LENGTH_LONG
					).show()
					return
				}
				touristLogin()
			}
			R.id.btn_dialog -> {
				onAccountLogin?.invoke()
				removeFromParent()
			}
		}
	}

	private fun onPolicy() {
		UserDealPanel(mContext, mParentView)
				.setWebUrl(HiPath.policyIdeal())
				.addToParent(
						mContentView
				)
	}

	private fun touristLogin() {
		// The channel is sent as "inv", empty when none is found; failures toast the server
		// message and a cancel toasts a network error.
		post("/tourist")
				.addParam("inv", ChannelUtil.getChannel(mContext) ?: "")
				.asyncObj(mContext, ModulesClazz(AuthUser::class.java)) {
					success {
						onLogInUser(it)
					}
					failure {
						ToastView.toastInfo(LoongBall.getContext(), it.msg)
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
	 * The user is saved before the callback receives it as JSON, and the host context is cast to
	 * Activity and finished last, so this panel only works inside an Activity.
	 */
	private fun onLogInUser(it: AuthUser) {
		AuthInfo.saveLogInUser(it)
		ToastView.toastInfo(mContext, mContext.getString(R.string.loong_str_login_success_hint))
		AnalyticsEventUtil.getInstance().inLogin()
		LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(it))
		(mContext as Activity).finish()
	}

	override fun enterInAnim(mPreView: ViewPanelView?) {
		mContentView?.mPreView = mPreView
		CheckInAnim.enterInAnim(mContentView)
	}

	override fun onRemove() {
		// super.onRemove is passed as the animation's end action, so the panel stays attached
		// until the exit animation completes.
		CheckInAnim.exitAnim(mContentView) {
			super.onRemove()
		}
	}

	override fun exitAnim() {
	}
}
