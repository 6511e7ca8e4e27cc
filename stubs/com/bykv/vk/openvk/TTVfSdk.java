// Stand-in for the second ad SDK (not served): init keeps the config and reports success. No ads show.
package com.bykv.vk.openvk;

import android.content.Context;

public final class TTVfSdk {
  private static TTVfConfig config;

  private TTVfSdk() {}

  public interface InitCallback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTVfConfig vfConfig, InitCallback callback) {
    config = vfConfig;
    callback.success();
  }
}
