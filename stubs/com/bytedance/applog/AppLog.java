// Stand-in for the analytics SDK (not served): init keeps the config; nothing is reported.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
  private static InitConfig config;

  private AppLog() {}

  public static void init(Context context, InitConfig initConfig) {
    config = initConfig;
  }
}
