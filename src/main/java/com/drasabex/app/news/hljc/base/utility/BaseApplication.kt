/*
 * Exposes the application object statically, set in attachBaseContext so it exists before
 * onCreate.
 */
package com.drasabex.app.news.hljc.base.utility

import android.app.Application
import android.content.Context

open class BaseApplication: Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }
    companion object {
        lateinit var instance: BaseApplication
    }
}
