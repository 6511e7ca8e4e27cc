// Stand-in for the drama content SDK's detail-page settings (the SDK is not served).
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Only stored: the widget factory in these stubs never reads a detail config, so none of these
 * settings takes effect, unlike in the SDK.
 */
public class DPDramaDetailConfig {
  public final String mode;
  public int freeSet;
  public int lockSet;
  public boolean hideMore;
  public boolean hideLeftTopTips;
  public View.OnClickListener leftTopTipsListener;
  public IDPDramaListener listener;
  public IDPAdListener adListener;

  private DPDramaDetailConfig(String mode) {
    this.mode = mode;
  }

  public static DPDramaDetailConfig obtain(String mode) {
    return new DPDramaDetailConfig(mode);
  }

  public DPDramaDetailConfig freeSet(int set) { freeSet = set; return this; }
  public DPDramaDetailConfig lockSet(int set) { lockSet = set; return this; }
  public DPDramaDetailConfig hideMore(boolean hide) { hideMore = hide; return this; }
  public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener onClick) {
    hideLeftTopTips = hide;
    leftTopTipsListener = onClick;
    return this;
  }
  public DPDramaDetailConfig listener(IDPDramaListener l) { listener = l; return this; }
  public DPDramaDetailConfig adListener(IDPAdListener l) { adListener = l; return this; }
}
