/*
 * Exercises the pay flow against the test store and server. game() starts the game, logs payer in
 * and adds gem_60 to the store; pay() presses Pay and waits for the pay screen. The tests then
 * read the game's log, the server's orders, the store's owned purchases, the toast and the Adjust
 * events. setNextPurchasePaid is called before pay(); UnpaidPayTest leaves it unset and ends in an
 * error.
 */
package cn.seldenia.legend.pay

import cn.seldenia.legend.R
import cn.seldenia.legend.check_in.CheckInActivity
import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.start.logIn
import cn.seldenia.legend.start.toast
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game started, a player logged in, the store selling gem_60 (what the game's Pay button buys). */
private fun game() = Play.startGame().also { logIn("payer"); Store.addProduct("gem_60") }

/** Presses the game's Pay button and opens the pay screen. */
private fun GameActivity.pay() { buttons["Pay"]!!.performClick(); Play.nextScreen() }

@RunWith(RobolectricTestRunner::class)
class PaidPayTest {
    @Test
    fun paidPurchaseIsConfirmedByTheServerAndConsumed() {
        val game = game()
        Store.setNextPurchasePaid(true)
        game.pay()
        assertTrue(waitUntil { "pay: success" in game.log.text })
        assertEquals("gem_60", server.orders.single().params["payId"])
        // A paid purchase leaves a token on the single order, and an empty owned list shows it was
        // consumed.
        assertNotNull(server.orders.single().token)
        assertTrue(Store.owned.isEmpty())
        assertEquals(game.getString(R.string.loong_str_pay_success_hint), toast())
        assertEquals(0.99, Adjust.events.single { it.eventToken == server.adjustTokens["game_recharge"] }.revenue!!, 0.0)
    }
}

@RunWith(RobolectricTestRunner::class)
class UnpaidPayTest {
    @Test
    fun unpaidPurchaseEndsInErrorWithTheCancelHint() {
        val game = game()
        game.pay()
        assertTrue(waitUntil { "pay: error" in game.log.text })
        assertEquals(game.getString(R.string.loong_str_pay_cancel_hint), toast())
        assertNull(server.orders.single().token)
    }
}

@RunWith(RobolectricTestRunner::class)
class StartPayingRefusalsTest {
    @Test
    fun logOutRepeatAndMissingFieldAreRefused() {
        val game = Play.startGame()
        val pay = { LoongBall.onPaying().onPlayingParam(null).payId("gem_60").order("o1").money("1").level("1").roleName("Hero").roleId("r1").info("gems") }
        val started = { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className }
        // Logged out, the first call returns isLogOut and a CheckInActivity is started. The same
        // call made at once afterwards returns isValid instead.
        assertEquals("isLogOut", pay().server("s1").startPaying(game))
        assertEquals("isValid", pay().server("s1").startPaying(game))
        assertEquals(CheckInActivity::class.java.name, started())
        Thread.sleep(2000)
        logIn("payer")
        // Once logged in, leaving out server(...) is refused with "what is the Server" and a
        // toast, and no activity is started.
        assertEquals("what is the Server", pay().startPaying(game))
        assertEquals(game.getString(R.string.loong_the_oder_info_not_in_all), toast())
        assertNull(started())
    }
}

@RunWith(RobolectricTestRunner::class)
class RedeliveryOnResumeTest {
    @Test
    fun purchaseTheServerMissedIsSentAgainOnResumeAndConsumed() {
        val game = game()
        Store.setNextPurchasePaid(true)
        synchronized(server) { game.pay() } // the server answers /pay once the pay screen is up
        // Polls until /pay has arrived, so going offline happens only after the order exists on
        // the server.
        while (server.last("/pay") == null) Thread.sleep(10)
        server.offline = true // then the network fails before the purchase reaches the server
        assertTrue(waitUntil { "pay: error" in game.log.text })
        // The failed confirmation leaves the paid purchase owned, not consumed.
        assertEquals(1, Store.owned.size)
        server.offline = false
        // Bringing the game back resumes it and sends the owned purchase again. Consuming it
        // empties the owned list, and the single order gets its token.
        Play.comeBack()
        assertTrue(waitUntil { Store.owned.isEmpty() })
        assertNotNull(server.orders.single().token)
    }
}
