// Part of the small working replacement for the AgentWeb library (not served): the settings
// that AgentWeb applies to its WebView; subclasses add their own.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
  public WebSettings toSetting(WebView webView) {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    return settings;
  }
}
