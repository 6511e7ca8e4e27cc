// Stand-in for the analytics SDK's report-address choice (the SDK is not served).
package com.bytedance.applog;

public final class UriConfig {
  public final int region;

  private UriConfig(int region) {
    this.region = region;
  }

  public static UriConfig createUriConfig(int region) {
    return new UriConfig(region);
  }
}
