package com.drasabex.app.news.hljc.util.bus

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One shared event bus. Listeners are kept as given, an [IBusListener] or a Kotlin function, so
 * removing takes off the very object that was added. Events reach every listener on the sender's
 * thread.
 */
class Bus private constructor() {

    private val listeners = CopyOnWriteArrayList<Any>()

    fun addListener(listener: IBusListener) {
        listeners.addIfAbsent(listener)
    }

    fun addListener(listener: (BusEvent) -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: IBusListener) {
        listeners.remove(listener)
    }

    fun removeListener(listener: (BusEvent) -> Unit) {
        listeners.remove(listener)
    }

    @Suppress("UNCHECKED_CAST")
    fun sendEvent(event: BusEvent) {
        for (listener in listeners) {
            if (listener is IBusListener) {
                listener.onEvent(event)
            } else {
                (listener as (BusEvent) -> Unit).invoke(event)
            }
        }
    }

    companion object {
        private val instance = Bus()

        @JvmStatic
        fun getInstance(): Bus = instance
    }
}
