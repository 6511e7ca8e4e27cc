/*
 * Single-method listener that Bus calls per event, usable as a lambda.
 */
package com.drasabex.app.news.hljc.util.bus

fun interface IBusListener {
    fun onEvent(event: BusEvent)
}
