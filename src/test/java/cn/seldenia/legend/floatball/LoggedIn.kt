package cn.seldenia.legend.floatball

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.GameActivity
import cn.seldenia.legend.example.Play
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.htool_model.AuthUser
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.window_flyer.floats.LoongFloatIconView
import com.blankj.utilcode.util.GsonUtils
import com.example.game.network.callback.success
import com.example.game.network.entiy.ModulesClazz
import com.example.game.network.ext.post
import org.robolectric.Shadows.shadowOf

/** The game after its Login press and a sign-up done as the SDK's sign-up screen does it; the screen closes, the game comes back. */
fun loggedInGame(): GameActivity {
    val game = Play.startGame()
    game.buttons["Login"]!!.performClick()
    post("/register").addParam("user", "player1").addParam("pass", "pw1").addParam("verify", "pw1")
        .asyncObj(ModulesClazz(AuthUser::class.java)) { r ->
            r.success { AuthInfo.saveLogInUser(it); LoongBall.userEvent().onLogInCallBack(GsonUtils.toJson(it)) }
        }
    waitUntil { !AuthInfo.isLoginOut() }
    Play.comeBack()
    waitUntil { LoongBall.getConfigurator().getGameReadStatus() != null }
    return game
}

/** The float ball over [a]'s content, or null. */
fun ball(a: Activity): LoongFloatIconView? = a.findViewById<ViewGroup>(android.R.id.content)
    .let { it.getChildAt(it.childCount - 1) as? ViewGroup }?.getChildAt(0) as? LoongFloatIconView

fun icon(b: LoongFloatIconView) = shadowOf(b.findViewById<ImageView>(R.id.img_f_iv).drawable).createdFromResId
