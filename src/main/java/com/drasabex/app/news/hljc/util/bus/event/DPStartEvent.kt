package com.drasabex.app.news.hljc.util.bus.event

import com.drasabex.app.news.hljc.util.bus.BusEvent

/**
 * Sent when the content SDK's start has finished, successfully or not.
 */
class DPStartEvent(val isSuccess: Boolean) : BusEvent()
