package cn.seldenia.legend.login

import android.app.Activity
import android.widget.EditText
import android.view.View
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScratchLogin2Test {
    fun toast() = (ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.toast_text))?.text
    @Test
    fun go() {
        val game = Play.startGame()
        game.buttons["Login"]!!.performClick()
        val a = Play.nextScreen()!!
        println("screen " + a.javaClass + " " + a.findViewById<View>(R.id.ext_account))
        a.findViewById<View>(R.id.ll_register).performClick()
        waitUntil(2000) { false }
        a.findViewById<EditText>(R.id.mAccountTv).setText("bob")
        a.findViewById<EditText>(R.id.ext_pass).setText("pw1")
        a.findViewById<EditText>(R.id.cs_confirm_pass).setText("pw1")
        a.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        a.findViewById<View>(R.id.cs_login).performClick()
        println("wait " + waitUntil { a.isFinishing })
        println("log: " + game.log.text + " toast " + toast() + " user " + AuthInfo.getLogInUser() + " hist " + AuthInfo.getAccountList())
        println("events " + FirebaseAnalytics.events.map { it.first })
        println("reg " + server.last("/register"))
    }
}
