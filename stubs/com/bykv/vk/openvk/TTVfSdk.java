// Stand-in for the second ad SDK (not served): init reports success. No ads show.
package com.bykv.vk.openvk;

import android.content.Context;

public final class TTVfSdk {
  private TTVfSdk() {}

  public interface InitCallback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTVfConfig vfConfig, InitCallback callback) {
    callback.success();
  }
}
