// Stand-in for the analytics SDK's start-up settings (the SDK is not served).
package com.bytedance.applog;

/**
 * Only stored: AppLog.init in these stubs ignores this config, while the analytics SDK applies
 * these settings.
 */
public class InitConfig {
  private final String aid;
  private final String channel;
  private UriConfig uriConfig;
  private ILogger logger;
  private boolean abEnable;
  private boolean autoStart;

  public InitConfig(String aid, String channel) {
    this.aid = aid;
    this.channel = channel;
  }

  public UriConfig getUriConfig() { return uriConfig; }
  public void setUriConfig(UriConfig uriConfig) { this.uriConfig = uriConfig; }
  public ILogger getLogger() { return logger; }
  public void setLogger(ILogger logger) { this.logger = logger; }
  public boolean isAbEnable() { return abEnable; }
  public void setAbEnable(boolean abEnable) { this.abEnable = abEnable; }
  public boolean isAutoStart() { return autoStart; }
  public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }
}
