package com.example.game.network.ext

import android.app.Application
import android.content.Context
import com.example.game.network.fuel_helper.FuelHelper
import com.example.game.network.fuel_helper.FuelRequest

fun String.post(): FuelRequest = FuelHelper.getInstance().post(this)

/** A GET of this URL; its params go into the query. */
fun String.getReq(): FuelRequest = FuelHelper.getInstance().getReq(this)

/** The running application, read from the ActivityThread. */
object AppGlobals {
    @JvmStatic
    fun getContext(): Context = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application
}
