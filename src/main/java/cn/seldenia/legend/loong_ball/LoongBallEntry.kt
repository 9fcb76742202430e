/*
 * Installs MultiDex while the base context is attached, before onCreate runs, and then calls
 * LoongBall.init from onCreate.
 */
package cn.seldenia.legend.loong_ball

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

/**
 * 需要在清单文件中注册这个 Application
 */
open class LoongBallEntry : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        onSDKInit()
    }

    private fun onSDKInit() {
        LoongBall.init(this)
    }
}
