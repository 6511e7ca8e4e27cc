// Stand-in for the ad SDK (not served): init reports success. No ads show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
  private TTAdSdk() {}

  public interface InitCallback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
    callback.success();
  }
}
