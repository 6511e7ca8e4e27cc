/*
 * Contract for starting the content SDK and querying its start state.
 */
package com.drasabex.app.news.hljc.business.media

import android.app.Application

interface IMediaService {

    fun init(application: Application)

    fun isDPInited(): Boolean

    fun hasDpSDK(): Boolean
}
