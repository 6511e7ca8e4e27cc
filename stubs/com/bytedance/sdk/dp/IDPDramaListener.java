// Stand-in for the drama content SDK's detail-page callbacks (the SDK is not served).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * Nothing in these stubs calls these methods; the SDK fires them from its drama detail page.
 */
public abstract class IDPDramaListener {
  public void onDPSeekTo(int position, long time) {}
  public void onDPPageChange(int position, Map<String, Object> data) {}
  public void onDPVideoPlay(Map<String, Object> data) {}
  public void onDPVideoPause(Map<String, Object> data) {}
  public void onDPVideoContinue(Map<String, Object> data) {}
  public void onDPVideoCompletion(Map<String, Object> data) {}
  public void onDPVideoOver(Map<String, Object> data) {}
  public void onDPClose() {}
  public void onDPRequestStart(Map<String, Object> data) {}
  public void onDPRequestFail(int code, String msg, Map<String, Object> data) {}
  public void onDPRequestSuccess(List<Map<String, Object>> data) {}
  public void onDramaSwitch(Map<String, Object> data) {}
}
