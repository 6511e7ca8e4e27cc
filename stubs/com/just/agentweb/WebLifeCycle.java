// Part of the small working replacement for the AgentWeb library (not served): passes the
// page's pause, resume and destroy on to its WebView.
package com.just.agentweb;

public interface WebLifeCycle {
  void onPause();

  void onResume();

  void onDestroy();
}
