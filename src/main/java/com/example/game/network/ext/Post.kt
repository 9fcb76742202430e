package com.example.game.network.ext

import com.example.game.network.fuel_helper.FuelHelper
import com.example.game.network.fuel_helper.FuelRequest

/** A form POST to path (relative to the base URL, or absolute). */
fun post(path: String): FuelRequest = FuelHelper.getInstance().post(path)
