package com.example.game.network.callback

// The same callbacks as ResultCallEx.kt, in the form success(result) { }.

fun <T> success(result: ResultCall<T>, block: (T) -> Unit) = result.success(block)

fun <T> successRaw(result: ResultCall<T>, block: (String) -> Unit) = result.successRaw(block)

fun <T> failure(result: ResultCall<T>, block: (FuelError) -> Unit) = result.failure(block)

fun <T> cancel(result: ResultCall<T>, block: () -> Unit) = result.cancel(block)
