// Stand-in for the drama content SDK's entry point (the SDK and its server are not served).
// init reads the settings asset, start reports on the main thread whether it was read and is
// JSON, and factory() serves the widgets and catalogue calls of DPWidgetFactory.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class DPSdk {
  private static String settings;
  private static String settingsError = "DPSdk.init was not called";
  private static volatile boolean startSuccess;

  private DPSdk() {}

  public interface StartListener {
    void onStartFinish(boolean success, String msg);
  }

  public static void init(Context context, String settingsAssetName, DPSdkConfig sdkConfig) {
    settings = null;
    settingsError = null;
    try (InputStream in = context.getAssets().open(settingsAssetName)) {
      settings = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      settingsError = "settings asset " + settingsAssetName + " can't be read: " + e;
    }
  }

  public static void start(StartListener listener) {
    String error = settingsError;
    if (error == null) {
      try {
        new JSONObject(settings);
      } catch (JSONException e) {
        error = "settings asset is not a JSON object: " + e.getMessage();
      }
    }
    final boolean success = error == null;
    final String msg = success ? "started" : error;
    new Handler(Looper.getMainLooper()).post(() -> {
      startSuccess = success;
      listener.onStartFinish(success, msg);
    });
  }

  public static boolean isStartSuccess() {
    return startSuccess;
  }

  public static IDPWidgetFactory factory() {
    return DPWidgetFactory.INSTANCE;
  }
}
