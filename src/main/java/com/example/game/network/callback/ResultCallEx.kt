/*
 * Setters that store one block in the ResultCall each; calling one again replaces the earlier
 * block.
 */
package com.example.game.network.callback

fun <T> ResultCall<T>.success(block: (T) -> Unit) { onData = block }

fun <T> ResultCall<T>.successRaw(block: (String) -> Unit) { onRaw = block }

fun <T> ResultCall<T>.failure(block: (FuelError) -> Unit) { onError = block }

fun <T> ResultCall<T>.cancel(block: () -> Unit) { onCancel = block }
