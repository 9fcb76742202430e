/*
 * Shows the current username and sends a new account name with the password to
 * HiPath.edit_Account. The answer is parsed as AuthUser and stored with AuthInfo.saveLogInUser
 * before the fragment pops. Failure and cancel only toast, leaving the inputs for another try. The
 * page title comes from the arguments that newInstance writes, so the fragment should be built
 * through newInstance.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile.account_setting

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
 * Changes the account name (/editAccount, params user = new account, pass = password); the stored
 * login user is replaced by the answer.
 */
class AccountSettingFragment : KBaseFragment() {

    override fun getLayoutId(): Int = R.layout.loong_account_setting_fragment

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        super.onInitView(view, savedInstanceState)
        view.findViewById<TextView>(R.id.mTitle).text = arguments?.getString(TITLE)
        // Shows the name stored before the change; it is not refreshed after a success because the
        // fragment pops.
        view.findViewById<TextView>(R.id.mAccountTv).text = AuthInfo.getUsername()
        view.findViewById<View>(R.id.mNavBack).setOnClickListener { pop() }
        val account = view.findViewById<EditText>(R.id.account_setting_input_account_new)
        val pass = view.findViewById<EditText>(R.id.account_setting_pass_word)
        view.findViewById<View>(R.id.mSure).setOnClickListener {
            // The account is trimmed but the password is sent as typed, so spaces in a password
            // count.
            val user = account.text.toString().trim()
            val pw = pass.text.toString()
            if (user.isEmpty() || pw.isEmpty()) {
                ToastView.toastInfo(_mActivity, getString(R.string.loong_str_name_or_password_not_null_hint))
                return@setOnClickListener
            }
            HiPath.edit_Account.post().addParam("user", user).addParam("pass", pw)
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
        private const val TITLE = "title"

        /**
         * Stores the title under TITLE for onInitView to read; a fragment built without this shows
         * a null title.
         */
        fun newInstance(title: String): AccountSettingFragment = AccountSettingFragment().apply {
            arguments = Bundle().apply { putString(TITLE, title) }
        }
    }
}
