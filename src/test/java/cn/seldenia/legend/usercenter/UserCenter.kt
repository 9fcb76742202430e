package cn.seldenia.legend.usercenter

import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.RitualPackActivity
import cn.seldenia.legend.server.GameServer
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.robolectric.Robolectric

/** The game started, an account registered and logged in as the sign-up screen does, the user center opened. */
object UserCenter {
    lateinit var game: GameActivity

    fun login(user: String = "player1", pass: String = "secret1", setUp: (GameServer.Account) -> Unit = {}) {
        Play.server.start()
        val c = Robolectric.buildActivity(GameActivity::class.java).setup()
        game = c.get()
        waitUntil { Play.server.last("/api") != null }
        var u: AuthUser? = null
        post("/register").addParam("user", user).addParam("pass", pass).addParam("verify", pass)
            .asyncObj(modulesClazz = ModulesClazz(AuthUser::class.java)) { r -> r.success { u = it } }
        waitUntil { u != null }
        Play.server.account(user)?.let(setUp)
        AuthInfo.saveLogInUser(u)
        LoongBall.userEvent().onLogInCallBack(u.toString())
        c.pause().resume() // the login screen closes: the game comes back, menus and dots are fetched
        waitUntil { Play.server.last("/menuRed") != null && LoongBall.getConfigurator().getGameReadSatu() != null }
    }

    fun open(): RitualPackActivity {
        LoongBall.userEvent().enterUserCenter(game)
        return Play.nextScreen() as RitualPackActivity
    }
}
