/*
 * Singleton IMediaService that forwards init to MediaInitHelper and reports its start flag;
 * hasDpSDK always returns true.
 */
package com.drasabex.app.news.hljc.business.media

import android.app.Application

class MediaServiceImpl : IMediaService {

    companion object{
        private val instance = MediaServiceImpl()
        fun getInstance(): MediaServiceImpl = instance
    }
    override fun init(application: Application) {
        MediaInitHelper.init(application)
    }

    override fun isDPInited(): Boolean = MediaInitHelper.isDPStarted

    override fun hasDpSDK(): Boolean = true
}
