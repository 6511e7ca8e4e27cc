// Stand-in for the drama content SDK's start-up settings (the SDK is not served).
package com.bytedance.sdk.dp;

import android.app.Application;

/**
 * Only stored: DPSdk.init in these stubs reads just the settings asset and ignores this config,
 * including the privacy controller, while the SDK applies these settings.
 */
public class DPSdkConfig {
  public boolean debug;
  public boolean disableABTest;
  public boolean newUser;
  public int aliveSeconds;
  public ArticleDetailListTextStyle fontStyle = ArticleDetailListTextStyle.FONT_NORMAL;
  public LuckConfig luckConfig;
  public IDPPrivacyController privacyController;

  public enum ArticleDetailListTextStyle { FONT_NORMAL, FONT_XL }

  public void setPrivacyController(IDPPrivacyController controller) {
    privacyController = controller;
  }

  public static class LuckConfig {
    public Application application;
    public boolean enableLuck;

    public LuckConfig application(Application app) { application = app; return this; }
    public LuckConfig enableLuck(boolean enable) { enableLuck = enable; return this; }
  }

  public static class Builder {
    private final DPSdkConfig config = new DPSdkConfig();

    public Builder debug(boolean debug) { config.debug = debug; return this; }
    public Builder disableABTest(boolean disable) { config.disableABTest = disable; return this; }
    public Builder newUser(boolean newUser) { config.newUser = newUser; return this; }
    public Builder aliveSeconds(int seconds) { config.aliveSeconds = seconds; return this; }
    public Builder fontStyle(ArticleDetailListTextStyle style) { config.fontStyle = style; return this; }
    public Builder luckConfig(LuckConfig luck) { config.luckConfig = luck; return this; }
    public DPSdkConfig build() { return config; }
  }
}
