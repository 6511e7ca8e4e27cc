// Stand-in for the analytics SDK (not served): init accepts the config; nothing is reported.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
  private AppLog() {}

  public static void init(Context context, InitConfig initConfig) {}
}
