package cn.seldenia.legend.usercenter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.seldenia.legend.R
import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.RitualPackActivity
import cn.seldenia.legend.ritual_pack.sub_page.profile.ProfileFragment
import cn.seldenia.legend.ritual_pack.sub_page.profile.account_band.AccountBandSettingFragment
import cn.seldenia.legend.server.GameServer
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.robolectric.shadows.ShadowToast

/** The game started, an account registered and stored as the sign-up screen does, the user center opened. */
object UserCenter {
    lateinit var game: GameActivity

    fun login(user: String = "player1", pass: String = "secret1", setUp: (GameServer.Account) -> Unit = {}) {
        game = Play.startGame()
        var u: AuthUser? = null
        post("/register").addParam("user", user).addParam("pass", pass).addParam("verify", pass)
            .asyncObj(modulesClazz = ModulesClazz(AuthUser::class.java)) { r -> r.success { u = it } }
        waitUntil { u != null }
        server.account(user)?.let(setUp)
        AuthInfo.saveLogInUser(u)
        Play.comeBack() // the login screen closed: the game resumes and fetches the menus' dots
        waitUntil { LoongBall.getConfigurator().getGameReadStatus() != null }
    }

    fun open(): RitualPackActivity {
        LoongBall.userEvent().enterUserCenter(game)
        return Play.nextScreen() as RitualPackActivity
    }

    /** The binding rows of the profile's third row (Google, Mobile). */
    fun bindings(a: FragmentActivity): ViewGroup {
        val list = page<ProfileFragment>(a).requireView().findViewById<ListView>(R.id.mListView)
        waitUntil { list.childCount > 3 }
        list.performItemClick(list.getChildAt(3), 3, 0)
        return page<AccountBandSettingFragment>(a).requireView().findViewById(R.id.funList)
    }

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The shown fragment of this type, at any depth. */
    inline fun <reified F : Fragment> page(a: FragmentActivity): F {
        lateinit var f: F
        waitUntil { all(a.supportFragmentManager).filterIsInstance<F>().lastOrNull { it.isResumed && !it.isHidden }?.also { f = it } != null }
        return f
    }

    /** The text of the toast shown last. */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    /** The popup shown last over the activity. */
    fun popup(a: Activity): ViewGroup = a.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) as ViewGroup }

    /** How often the game's CheckInExit was told. */
    fun exits() = Regex("logged out").findAll(game.log.text).count()
}
