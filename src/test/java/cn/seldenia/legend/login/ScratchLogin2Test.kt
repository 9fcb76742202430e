package cn.seldenia.legend.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.window_flyer.floats.LoongFloatIconView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchLogin2Test {
    fun ball(a: Activity): Boolean { var f = false; fun w(v: View) { if (v is LoongFloatIconView) f = true; if (v is ViewGroup) for (i in 0 until v.childCount) w(v.getChildAt(i)) }; w(a.window.decorView); return f }
    fun q() = "out=" + LoongBall.userEvent().isLogOut() + " info=" + LoongBall.userEvent().loginUserInfo() + " str=" + LoongBall.userEvent().loginUserInfoStr().take(40) + " uuid=" + LoongBall.userEvent().getUuid() + " hist=" + AuthInfo.getAccountList()
    @Test
    fun logout() {
        val game = Play.startGame()
        println("L0 " + q())
        game.buttons["Login"]!!.performClick()
        val a = Play.nextScreen()!!
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("g-42", "Gina"))
        a.tick(); a.click(R.id.google_icon); a.click(R.id.btn_agree)
        val req = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, android.content.Intent()); waitUntil { a.isFinishing }
        Play.comeBack(); waitUntil(1000) { false }
        println("L1 " + q() + " ball=" + ball(game))
        game.buttons["Logout"]!!.performClick()
        println("L2 " + q() + " ball=" + ball(game) + " log=" + game.log.text + " google=" + runCatching { GoogleSignIn.getSignedInAccountFromIntent(null).getResult(Exception::class.java)?.id }.exceptionOrNull())
        // user center + expiry
        Thread.sleep(3000)
        game.buttons["Login"]!!.performClick()
        val b = Play.nextScreen()!!
        b.click(R.id.btn_login); waitUntil { b.isFinishing }
        Play.comeBack()
        println("E0 " + q())
        game.buttons["User center"]!!.performClick()
        val uc = Play.nextScreen()!!
        waitUntil(2000) { false }
        println("E1 uc=" + uc.javaClass.simpleName)
        server.expire(AuthInfo.getUserid())
        game.buttons["Role"]!!.performClick()
        waitUntil(3000) { uc.isFinishing }
        val next = shadowOf(uc.application).nextStartedActivity
        println("E2 fin=" + uc.isFinishing + " next=" + next + " type=" + next?.getStringExtra("type") + " " + q() + " log=" + game.log.text)
    }
}
