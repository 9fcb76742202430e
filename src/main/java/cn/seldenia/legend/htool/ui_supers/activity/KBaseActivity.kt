/*
 * Base activity that keeps the font scale at 1, keeps AutoSize's global density applied and hides
 * the system UI on each resume. onCreate, onConfigurationChanged and getResources all run the
 * density conversion again. The two CustomAdapt methods choose the design size: height in
 * portrait, width in any other orientation.
 */
package cn.seldenia.legend.htool.ui_supers.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.WindowManager
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.helpers.hideSysUI
import cn.seldenia.legend.htool.htool_context.LuContext
import com.bumptech.glide.Glide
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

/* *
 *this project code is base for activity
 * */
open class KBaseActivity : SupportActivity(), CustomAdapt {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //键盘弹出时平移窗口
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Applies AutoSize's global density conversion once the window mode has been set.
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }

    override fun onResume() {
        super.onResume()
        hideSysUIs()
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        Glide.with(this).onLowMemory()
    }

    /** *隐藏系统UI  */
    private fun hideSysUIs() {
        this.hideSysUI()
    }

    /* ******************************************************内外部一致 */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // The incoming configuration is forced back to a font scale of 1 before the framework
        // handles it, so text size ignores the system font setting.
        if (newConfig.fontScale != 1f) {
            newConfig.fontScale = 1f
        }
        super.onConfigurationChanged(newConfig)
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1f) {
            val configuration = Configuration()
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        AutoSizeConfig.getInstance().screenWidth
        AutoSizeConfig.getInstance().screenHeight
        // Density is converted only on the main thread; a call from any other thread gets the
        // resources back without the conversion.
        if (Looper.myLooper() == Looper.getMainLooper())
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        return resources
    }

    /* ******************************************************AutoSize */
    override fun isBaseOnWidth(): Boolean {
        // Portrait returns false, so AutoSize adapts by height; every other orientation adapts by
        // width.
        return resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
    }

    override fun getSizeInDp(): Float {
        // Pairs with isBaseOnWidth: for example, in portrait a height integer of 640 is returned
        // as 640f.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LuContext.getContext().resources.getInteger(R.integer.g_base_screen_height) * 1.0f
        } else {
            LuContext.getContext().resources.getInteger(R.integer.g_base_screen_width) * 1.0f
        }
    }
}
