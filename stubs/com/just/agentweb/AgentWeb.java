// Small working replacement for the AgentWeb library (not served): puts a WebView, with a
// progress bar when asked, into the given parent, applies the settings and loads the URL.
package com.just.agentweb;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
  private final WebView webView;

  private AgentWeb(WebView webView) {
    this.webView = webView;
  }

  public static Builder with(Activity activity) {
    return new Builder(activity);
  }

  /**
   * ready() does nothing here and returns the same object. In AgentWeb, createAgentWeb gives a
   * PreAgentWeb, and its ready() sets up and returns the AgentWeb.
   */
  public AgentWeb ready() {
    return this;
  }

  public WebLifeCycle getWebLifeCycle() {
    return new WebLifeCycle() {
      @Override
      public void onPause() {
        webView.onPause();
      }

      @Override
      public void onResume() {
        webView.onResume();
      }

      @Override
      public void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
      }
    };
  }

  public AgentWeb go(String url) {
    if (url != null) {
      webView.loadUrl(url);
    }
    return this;
  }

  public static class Builder {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private boolean indicator;
    /**
     * This default only turns on JavaScript and DOM storage. AgentWeb's own default settings also
     * set cache, zoom and file-access options.
     */
    private AbsAgentWebSettings settings = new AbsAgentWebSettings() {};

    Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.parent = parent;
      this.layoutParams = layoutParams;
      return this;
    }

    public Builder useDefaultIndicator() {
      indicator = true;
      return this;
    }

    public Builder setAgentWebWebSettings(AbsAgentWebSettings settings) {
      this.settings = settings;
      return this;
    }

    public AgentWeb createAgentWeb() {
      FrameLayout frame = new FrameLayout(activity);
      WebView webView = new WebView(activity);
      frame.addView(webView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
      settings.toSetting(webView);
      webView.setWebViewClient(new WebViewClient());
      if (indicator) {
        ProgressBar progress =
            new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        frame.addView(progress, new FrameLayout.LayoutParams(MATCH_PARENT, 8));
        webView.setWebChromeClient(new WebChromeClient() {
          @Override
          public void onProgressChanged(WebView view, int newProgress) {
            progress.setProgress(newProgress);
            progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
          }
        });
      }
      parent.addView(frame, layoutParams);
      return new AgentWeb(webView);
    }
  }
}
