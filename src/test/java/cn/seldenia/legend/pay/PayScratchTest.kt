package cn.seldenia.legend.pay

import cn.seldenia.legend.R
import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.auxiliary.google_pay.helper.GooglePayHelper
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.exchange.proxy.ExchangeListener
import com.android.billingclient.api.BillingClient.Store
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import com.example.game.network.fuel_helper.FuelHelper
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

fun toastS() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text
fun login(game: GameActivity) {
    post("/register").addParam("user", "payer").addParam("pass", "pw1").addParam("verify", "pw1")
        .asyncObj(modulesClazz = ModulesClazz(AuthUser::class.java)) { r -> success(r) { AuthInfo.saveLogInUser(it) } }
    println("logged " + waitUntil { !AuthInfo.isLoginOut() })
}
fun dump(game: GameActivity) {
    println("LOG " + game.log.text)
    println("orders " + server.orders.map { it.no + " " + it.token })
    println("owned " + Store.owned.size + " toast " + toastS())
}

@RunWith(RobolectricTestRunner::class)
class PayScratchTest {
    @Test
    fun unpaidAndMissing() {
        val game = Play.startGame()
        game.buttons["Pay"]!!.performClick()
        println("next: " + Play.nextScreen()); dump(game)
        game.buttons["Pay"]!!.performClick()
        dump(game)
        Thread.sleep(2100)
        login(game)
        println("A " + LoongBall.onPaying().onPlayingParam(null).payId("x").order("o").money("1").level("1").roleName("r").roleId("i").info("n").startPaying(game))
        dump(game)
        Thread.sleep(2100)
        game.buttons["Pay"]!!.performClick()   // no product
        Play.nextScreen(); waitUntil { game.log.text.contains("pay: error") }; dump(game)
        Thread.sleep(2100)
        Store.addProduct("gem_60")
        game.buttons["Pay"]!!.performClick()   // unpaid
        Play.nextScreen(); waitUntil { game.log.text.split("pay: error").size > 2 }; dump(game)
        Thread.sleep(2100)
        server.expire(AuthInfo.getUserid())
        game.buttons["Pay"]!!.performClick()   // /pay fails
        Play.nextScreen(); waitUntil { game.log.text.split("pay: error").size > 3 }; dump(game)
        println("loggedout " + AuthInfo.isLoginOut())
    }
}

@RunWith(RobolectricTestRunner::class)
class PayScratch2Test {
    @Test
    fun redeliveryAndOwned() {
        val game = Play.startGame()
        login(game)
        Store.addProduct("gem_60")
        Store.setNextPurchasePaid(true)
        game.buttons["Pay"]!!.performClick()
        Play.nextScreen()
        while (server.last("/pay") == null) Thread.sleep(10)
        server.offline = true
        waitUntil { game.log.text.contains("pay:") }; dump(game)
        server.offline = false
        Thread.sleep(2100)
        game.buttons["Pay"]!!.performClick()   // owned
        Play.nextScreen(); waitUntil { game.log.text.contains("pay: success") }; dump(game)
        // second: re-delivery
        Thread.sleep(2100)
        Store.setNextPurchasePaid(true)
        game.buttons["Pay"]!!.performClick()
        Play.nextScreen()
        while (server.calls.count { it.path == "/pay" } < 3) Thread.sleep(10)
        server.offline = true
        waitUntil { game.log.text.split("pay:").size > 4 }; dump(game)
        server.offline = false
        GooglePayHelper.getInstance().onDestroy()
        Play.comeBack()
        waitUntil { Store.owned.isEmpty() }; dump(game)
        println("cb " + server.calls.filter { it.path.startsWith("/callback") }.map { it.params["uid"] + " " + it.params["orderno"] })
    }
}
