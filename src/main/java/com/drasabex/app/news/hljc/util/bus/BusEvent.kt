package com.drasabex.app.news.hljc.util.bus

/**
 * Base type of everything sent on [Bus].
 */
open class BusEvent
