// Stand-in for the drama content SDK's factory type (the SDK is not served); DPWidgetFactory
// implements it over the catalogue in catalogue.json.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
  IDPWidget createDraw(DPWidgetDrawParams params);

  IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

  void requestAllDramaByRecommend(int page, int count, DramaCallback callback);

  /** order: true sorts by id ascending, false descending. */
  void requestAllDrama(int page, int count, boolean order, DramaCallback callback);

  void requestDramaCategoryList(DramaCategoryCallback callback);

  void requestDrama(List<Long> ids, DramaCallback callback);

  void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

  /** isFuzzy: titles containing the name, else titles equal to it. */
  void searchDrama(String name, boolean isFuzzy, int page, int count, DramaCallback callback);

  interface DramaCallback {
    void onError(int code, String msg);

    void onSuccess(List<DPDrama> dataList, Map<String, Object> info);
  }

  interface DramaCategoryCallback {
    void onError(int code, String msg);

    void onSuccess(List<String> categoryList);
  }
}
