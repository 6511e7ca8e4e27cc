// Stand-in for the ad SDK (not served): init keeps the config and reports success. No ads show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
  private static TTAdConfig config;

  private TTAdSdk() {}

  public interface InitCallback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
    config = adConfig;
    callback.success();
  }
}
