/*
 * Fills a profile header with the user's avatar, background image, balance, nickname and uid from
 * a UserProfileBean passed to upData. It also wires an account-switch control that logs the user
 * out. The first init block inflates the layout, and the property initializers after it look up
 * the child views. Their declaration order therefore matters: moving a findViewById above the
 * inflate would give a null view. Logging out clears the user through the delegate and then
 * finishes the hosting activity.
 */
package cn.seldenia.legend.ritual_pack.sub_page.profile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.check_in.proxy.CheckInDelegate
import cn.seldenia.legend.htool.helpers.JssSpannableString
import cn.seldenia.legend.htool.helpers.netUrl
import cn.seldenia.legend.loong_ball.LoongBall
import com.blankj.utilcode.util.ActivityUtils

class ProfileHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  var mIntoSysMsg: (() -> Unit)? = null
  private var mProfileBean: UserProfileBean? = null

  // The layout must be inflated before the child views below are looked up.
  init {
    inflate(context, R.layout.loong_july_profile_header_view, this)
  }

  private val mUserAvatar: ImageView = findViewById(R.id.mUserAvatar)
  private val mInfoWage: TextView = findViewById(R.id.mInfoWage)
  private val mInfoUserName: TextView = findViewById(R.id.mInfoUserName)
  private val mInfoUserAccount: TextView = findViewById(R.id.mInfoUserAccount)
  private val mProfileBag: ImageView = findViewById(R.id.mProfileBag)
  private val mAccountSwitch: TextView = findViewById(R.id.mAccountSwitch)

  init {

    mAccountSwitch.setOnClickListener {
      logOut()
    }

  }

  /**
   * Can be called repeatedly and with null. A null bean or field gives empty images and text, and
   * a balance of "0.00".
   */
  fun upData(response: UserProfileBean?) {
    mProfileBean = response
    mUserAvatar.netUrl(mProfileBean?.userAvatarImages ?: "")
    mProfileBag.netUrl(mProfileBean?.backgroundImages ?: "")

    // The balance stays a String, so it is shown exactly as the server sent it.
    val wage = mProfileBean?.money ?: "0.00"
    // For example, money "12.50" and currency "USD" give the label text followed by "12.50USD".
    val tailText = LoongBall.getContext().getString(R.string.loong_m_user_wage) + wage + (mProfileBean?.currency ?: "")
    // Only the first occurrence of the wage text within tailText is bolded. If the label string
    // happens to contain those same characters, that earlier match gets the bold.
    mInfoWage.text = JssSpannableString(context, tailText)
        .first(wage)
        .bold()

    mInfoUserName.text = mProfileBean?.nick ?: ""
    mInfoUserAccount.text = mProfileBean?.uid ?: ""

  }

  /**
   * The view must be created with an Activity context, or the casts throw. userClear also
   * notifies the exit listener, before the activity finishes.
   */
  private fun logOut() {
    val delegate: CheckInDelegate = LoongBall.userEvent()
    delegate.userClear(context as Activity)
    ActivityUtils.finishActivity(context as Activity)
  }

}
