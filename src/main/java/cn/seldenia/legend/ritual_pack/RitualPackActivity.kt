/*
 * Shows the gift pack screen as a left drawer over a transparent activity and closes the activity
 * once that drawer has closed. onCreate loads PresentPackFrameFragment into the drawer content,
 * locks the drawer against swipes, removes its shadow and scrim, and registers for local
 * broadcasts. onResume then opens the drawer with animation. Taps on the close icon, or a double
 * tap on either background layout, close the drawer, which triggers onDrawerClosed and finish. A
 * token-expiry broadcast bypasses the drawer entirely: it opens the check-in screen and finishes
 * directly.
 */
package cn.seldenia.legend.ritual_pack

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.seldenia.legend.R
import cn.seldenia.legend.check_in.CheckInActivity
import cn.seldenia.legend.htool.ui_supers.activity.KBaseActivity
import cn.seldenia.legend.loong_ball.LoongBall
import cn.seldenia.legend.ritual_pack.receiver.RitualPackListenerReceiver
import cn.seldenia.legend.ritual_pack.receiver.RitualPackReceiver
import cn.seldenia.legend.ritual_pack.sub_page.PresentPackFrameFragment

import com.blankj.utilcode.util.KeyboardUtils

import kotlin.math.abs

class RitualPackActivity : KBaseActivity(),
    DrawerLayout.DrawerListener,
    View.OnClickListener,
    RitualPackListenerReceiver {

    /**
     * Root drawer layout; it stays null until onCreate looks it up, so every use goes through a
     * null-safe let.
     */
    private var mRootContainer: DrawerLayout? = null
    /**
     * The drawer panel itself; only its id is used, to recognise that panel in onDrawerClosed.
     */
    private var mMenusFrame: View? = null
    /**
     * Non-null only while registered, which lets onRegisterBroadcast and onUnRegisterBroadcast
     * tell whether there is anything to undo.
     */
    private var mRitualPackReceiver: RitualPackReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loong_ritual_pack_activity)
        mRootContainer = findViewById(R.id.mRootContainer)
        mMenusFrame = findViewById(R.id.mMenusFrame)

        // Set to true only by entryUserCenter; the other entry points leave it absent, so it reads
        // false.
        val userCenter = intent.getBooleanExtra("mUserCenter", false)

        loadRootFragment(
            R.id.mRootGiftContainer,
            PresentPackFrameFragment.newInstance(userCenter)
        )

        // LOCKED_CLOSED stops the user from opening the drawer by swiping, but openDrawer in
        // onResume still opens it from code. The transparent shadows and scrim keep the area
        // behind the drawer from being darkened.
        mRootContainer?.let {
            it.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            it.setDrawerShadow(ColorDrawable(Color.TRANSPARENT), GravityCompat.START)
            it.setScrimColor(Color.TRANSPARENT)
            it.setDrawerShadow(ColorDrawable(Color.TRANSPARENT), GravityCompat.END)
            it.elevation = 0f
            it.addDrawerListener(this)
        }

        val lsIds = intArrayOf(
            R.id.mCloseBackIcon,
            R.id.mainLayout,
            R.id.emptyLayout
        )
        // All three views report to the same onClick, which tells them apart by id.
        lsIds.forEach { findViewById<View>(it).setOnClickListener(this) }

        onRegisterBroadcast()
    }

    override fun onResume() {
        super.onResume()
        mRootContainer?.let {
            // Runs on every resume, so the drawer opens on first start and again whenever the
            // activity returns while the drawer is closed.
            if (!it.isDrawerOpen(GravityCompat.START)) {
                it.openDrawer(GravityCompat.START, true)
            }
        }
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
        mMenusFrame?.let {
            // Only the menu panel closing ends the activity; each path that closes it (close icon,
            // double tap) therefore ends with finish.
            if (it.id == drawerView.id) {
                finish()
            }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ensures no further token broadcasts reach an activity that has
        // already been destroyed.
        onUnRegisterBroadcast()
        mRootContainer?.let { it.removeDrawerListener(this) }
    }


    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mainLayout, R.id.emptyLayout -> {
                // a second tap within a second hides the keyboard, or closes the drawer
                val now = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first tap never qualifies. Taps at 5000 ms and
                // 5600 ms differ by 600, which is under 1000, so the second tap acts. Both layouts
                // share the same timestamp, so one tap on each also counts. abs keeps a clock that
                // steps backwards from producing a negative gap.
                if (abs(now - lastClickTime) < 1000) {
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this)
                    } else {
                        mRootContainer?.let { it.closeDrawer(Gravity.START, true) }
                    }
                }
                // Updated on every tap, so a third quick tap acts again against the second.
                lastClickTime = now
            }
            R.id.mCloseBackIcon -> {
                mRootContainer?.let { it.closeDrawer(Gravity.START, true) }
            }
        }
    }

    /**
     * Time in milliseconds of the last background tap, read only by onClick.
     */
    private var lastClickTime: Long = 0

    private fun onRegisterBroadcast() {
        // Registering again without unregistering first would leave the old receiver attached and
        // deliver each broadcast twice.
        if (mRitualPackReceiver != null) onUnRegisterBroadcast()

        mRitualPackReceiver = RitualPackReceiver()
        mRitualPackReceiver?.let {
            it.setListenerReceiver(this)
            // Registered through the same LoongBall context that onUnRegisterBroadcast uses, so
            // both calls act on the same LocalBroadcastManager instance.
            LocalBroadcastManager.getInstance(LoongBall.getContext())
                .registerReceiver(it, RitualPackReceiver.intentFilter)
        }
    }

    private fun onUnRegisterBroadcast() {
        mRitualPackReceiver?.let {
            // Clearing the listener first means a broadcast already queued for this receiver
            // reaches a null listener and is dropped.
            it.setListenerReceiver(null)
            LocalBroadcastManager.getInstance(LoongBall.getContext()).unregisterReceiver(it)
            mRitualPackReceiver = null
        }
    }


    override fun onListenerReceiver(context: Context?, intent: Intent?) {
        when(intent?.action) {
            RitualPackReceiver.USER_INFO_OUT_TOKEN -> {
                // A token broadcast with the result extra missing or false is ignored.
                if (intent?.getBooleanExtra(RitualPackReceiver.GIFT_BAG_V2_RESULT, false) == true) {
                    CheckInActivity.outTokenEntry(this)
                    finish()
                }
            }
        }
    }

    companion object {

        /**
         * Starts the screen without the user-center flag, so the fragment opens on its first tab.
         */
        @JvmStatic
        fun entry(mContext: Context) {
            mContext.startActivity(
                Intent(
                    mContext,
                    RitualPackActivity::class.java
                )
            )
        }

        @JvmStatic
        fun entryForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    RitualPackActivity::class.java
                ), requestCode
            )
        }

        /**
         * Adds the user-center flag, which makes PresentPackFrameFragment start on the profile tab
         * when that tab is shown.
         */
        @JvmStatic
        fun entryUserCenter(mContext: Context) {
            val intent = Intent(
                mContext,
                RitualPackActivity::class.java
            )
            intent.putExtra("mUserCenter", true)
            mContext.startActivity(intent)
        }
    }
}
