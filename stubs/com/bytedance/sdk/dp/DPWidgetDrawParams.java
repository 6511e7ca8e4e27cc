// Stand-in for the drama content SDK's draw-feed settings (the SDK is not served).
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * createDraw in these stubs reads only listener; every other setting, including adListener and
 * dramaDetailConfig, is ignored, while the SDK applies them.
 */
public class DPWidgetDrawParams {
  public int adOffset;
  public int drawContentType;
  public int drawChannelType;
  public boolean hideClose;
  public View.OnClickListener closeListener;
  public boolean hideChannelName;
  public DPDramaDetailConfig dramaDetailConfig;
  public IDPDrawListener listener;
  public IDPAdListener adListener;

  public static DPWidgetDrawParams obtain() {
    return new DPWidgetDrawParams();
  }

  public DPWidgetDrawParams adOffset(int offset) { adOffset = offset; return this; }
  public DPWidgetDrawParams drawContentType(int type) { drawContentType = type; return this; }
  public DPWidgetDrawParams drawChannelType(int type) { drawChannelType = type; return this; }
  public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
    hideClose = hide;
    closeListener = onClose;
    return this;
  }
  public DPWidgetDrawParams hideChannelName(boolean hide) { hideChannelName = hide; return this; }
  public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig c) { dramaDetailConfig = c; return this; }
  public DPWidgetDrawParams listener(IDPDrawListener l) { listener = l; return this; }
  public DPWidgetDrawParams adListener(IDPAdListener l) { adListener = l; return this; }
}
