// Stand-in for the drama content SDK's drama-home callbacks (the SDK is not served).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaHomeListener {
  public void onItemClick(DPDrama drama, Map<String, Object> map) {}
}
