package cn.seldenia.legend.floatball

import androidx.test.platform.app.InstrumentationRegistry
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.window_flyer.floats.*
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import android.view.ViewGroup
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FloatScratchTest {
    fun dump(v: View, d: String = "") {
        println(d + v.javaClass.simpleName + " " + v.id + " vis=" + v.visibility + " x=" + v.x + " w=" + v.width)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }
    @Test
    fun run() {
        server.start()
        val c = org.robolectric.Robolectric.buildActivity(cn.seldenia.legend.example.GameActivity::class.java).setup()
        val game = c.get()
        waitUntil { server.last("/api") != null }
        game.buttons["Login"]!!.performClick()
        println("next: " + shadowOf(game.application).peekNextStartedActivity())
        val ins = InstrumentationRegistry.getInstrumentation()
        
        var done = false
        post("/register").addParam("user", "player1").addParam("pass", "pw1").addParam("verify", "pw1")
            .asyncObj(modulesClazz = ModulesClazz(AuthUser::class.java)) { r -> r.success {
                AuthInfo.saveLogInUser(it); LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(it)); done = true } }
        println("reg " + waitUntil { done })
        c.pause().resume()
        waitUntil(2000) { false }
        dump(game.window.decorView)
        println("calls: " + server.calls.map { it.path })
    }
}
