// Stand-in for the drama content SDK's drama-home settings (the SDK is not served).
package com.bytedance.sdk.dp;

/**
 * createDramaHome in these stubs reads only listener; detailConfig and both show flags are
 * ignored.
 */
public class DPWidgetDramaHomeParams {
  public IDPDramaHomeListener listener;
  public DPDramaDetailConfig detailConfig;
  public boolean showBackBtn = true;
  public boolean showPageTitle = true;

  public static DPWidgetDramaHomeParams obtain() {
    return new DPWidgetDramaHomeParams();
  }

  public DPWidgetDramaHomeParams listener(IDPDramaHomeListener l) { listener = l; return this; }
  public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig c) { detailConfig = c; return this; }
  public DPWidgetDramaHomeParams showBackBtn(boolean show) { showBackBtn = show; return this; }
  public DPWidgetDramaHomeParams showPageTitle(boolean show) { showPageTitle = show; return this; }
}
