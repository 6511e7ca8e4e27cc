package com.drasabex.app.news.hljc.ui.activity

import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings

/**
 * WebActivity's page settings: the defaults, with pages fitted to the screen width.
 */
class CustomSettings : AbsAgentWebSettings() {

    override fun toSetting(webView: WebView): WebSettings {
        val settings = super.toSetting(webView)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        return settings
    }
}
