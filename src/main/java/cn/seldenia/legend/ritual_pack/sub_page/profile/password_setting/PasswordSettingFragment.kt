/*
 * Checks the old, new and confirmation passwords locally and only then posts them to
 * HiPath.EDIT_PWD. A successful answer is parsed as AuthUser, stored through
 * AuthInfo.saveLogInUser, and the fragment pops. Failure and cancel only toast.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile.password_setting

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.ToastView
import cn.seldenia.legend.htool.htool_holder.HiPath
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.htool.ui_supers.fragment.KBaseFragment
import com.example.game.network.callback.cancel
import com.example.game.network.callback.failure
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post

/**
 * Changes the password (/editPwd, params pass = old, new_pass, verify = the new one again).
 */
class PasswordSettingFragment : KBaseFragment() {

    override fun getLayoutId(): Int = R.layout.loong_password_setting_fragment

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        view.findViewById<TextView>(R.id.password_setting_account).text = AuthInfo.getUsername()
        view.findViewById<View>(R.id.mNavBack).setOnClickListener { pop() }
        val primary = view.findViewById<EditText>(R.id.password_setting_primary_pw)
        val newPw = view.findViewById<EditText>(R.id.password_setting_new_pw)
        val confirm = view.findViewById<EditText>(R.id.password_setting_confirm_pw)
        view.findViewById<View>(R.id.mSure).setOnClickListener {
            // No field is trimmed, so spaces are part of every password and count in the
            // comparisons below.
            val old = primary.text.toString()
            val pw = newPw.text.toString()
            // Picks the first failing rule in order, with 0 meaning all passed: an empty old
            // password, an empty new one, a new password equal to the old, then a confirmation
            // that differs. For example, old "a", new "b", confirm "c" gives the confirmation
            // hint, while old "a", new "a" stops at the equality rule before the confirmation is
            // read.
            val hint = when {
                old.isEmpty() -> R.string.loong_pwd_setting_input_pri_pwd
                pw.isEmpty() -> R.string.loong_pwd_setting_input_pwd
                pw == old -> R.string.loong_pwd_setting_pri_eq_new
                pw != confirm.text.toString() -> R.string.loong_password_setting_confirm_pw_tag
                else -> 0
            }
            if (hint != 0) {
                ToastView.toastInfo(_mActivity, getString(hint))
                return@setOnClickListener
            }
            // verify gets pw rather than the confirmation field's text; the two are equal at this
            // point, because the check above returns early otherwise.
            HiPath.EDIT_PWD.post().addParam("pass", old).addParam("new_pass", pw).addParam("verify", pw)
                .asyncObj(_mActivity, ModulesClazz(AuthUser::class.java)) { r ->
                    r.success {
                        AuthInfo.saveLogInUser(it)
                        ToastView.toastInfo(_mActivity, getString(R.string.loong_account_setting_succeed))
                        pop()
                    }
                    r.failure { ToastView.toastInfo(_mActivity, it.msg) }
                    r.cancel { ToastView.toastInfo(_mActivity, getString(R.string.loong_str_not_network)) }
                }
        }
    }

    companion object {
        fun newInstance(): PasswordSettingFragment = PasswordSettingFragment()
    }
}
