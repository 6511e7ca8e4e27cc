// Stand-in for the drama content SDK's privacy switch type (the SDK is not served).
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
  public boolean isTeenagerMode() {
    return false;
  }
}
