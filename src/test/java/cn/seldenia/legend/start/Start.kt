package cn.seldenia.legend.start

import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.robolectric.shadows.ShadowToast

/** Signs [user] up through the SDK's own post and stores the answer, as the sign-up screen does; gives the userid. */
fun logIn(user: String): String {
    Play.server.start()
    post("/register").addParam("user", user).addParam("pass", "pw").addParam("verify", "pw")
        .asyncObj(ModulesClazz(AuthUser::class.java)) { it.success { u -> AuthInfo.saveLogInUser(u) } }
    Play.waitUntil { AuthInfo.getUsername() == user }
    return AuthInfo.getUserid()
}

/** The text of the last toast (the SDK's toasts have their own view). */
fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
