// Stand-in for the drama content SDK's drama record (the SDK is not served).
package com.bytedance.sdk.dp;

public class DPDrama {
  public long id;
  public int status;
  public int total;
  public String title;
  public String coverImage;
  public int index;
  public String type;
  public String desc;
  public String scriptAuthor;
  public String scriptName;
}
