// Small working replacement for the drama content SDK's server (not served): answers every
// catalogue call from the dramas in catalogue.json beside this file, and builds the widgets.
package com.bytedance.sdk.dp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request method here calls its callback before returning, on the caller's thread; the SDK
 * answers only once its network request completes.
 */
final class DPWidgetFactory implements IDPWidgetFactory {
  static final DPWidgetFactory INSTANCE = new DPWidgetFactory();

  private List<DPDrama> catalogue;

  private DPWidgetFactory() {}

  /** The dramas in catalogue order, read once. */
  synchronized List<DPDrama> catalogue() {
    if (catalogue == null) {
      try (InputStream in = DPWidgetFactory.class.getResourceAsStream("catalogue.json")) {
        JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        List<DPDrama> dramas = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
          JSONObject obj = array.getJSONObject(i);
          DPDrama drama = new DPDrama();
          drama.id = obj.getLong("id");
          drama.status = obj.optInt("status");
          drama.total = obj.optInt("total");
          drama.title = obj.optString("title");
          drama.coverImage = obj.optString("cover_image");
          drama.index = obj.optInt("index", 1);
          drama.type = obj.optString("class");
          drama.desc = obj.optString("desc");
          drama.scriptAuthor = obj.optString("script_author");
          drama.scriptName = obj.optString("script_name");
          dramas.add(drama);
        }
        catalogue = Collections.unmodifiableList(dramas);
      } catch (IOException | JSONException e) {
        // A missing or malformed catalogue surfaces as this exception, thrown out of whichever
        // request or widget call first reads the catalogue, instead of being reported through
        // onError.
        throw new IllegalStateException("catalogue.json can't be read", e);
      }
    }
    return catalogue;
  }

  @Override
  public IDPWidget createDraw(DPWidgetDrawParams params) {
    return DPWidgetFragment.create(catalogue(), params.listener, null);
  }

  @Override
  public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
    return DPWidgetFragment.create(catalogue(), null, params.listener);
  }

  @Override
  public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
    page(catalogue(), page, count, callback);
  }

  @Override
  public void requestAllDrama(int page, int count, boolean order, DramaCallback callback) {
    List<DPDrama> sorted = new ArrayList<>(catalogue());
    Comparator<DPDrama> byId = Comparator.comparingLong(d -> d.id);
    sorted.sort(order ? byId : byId.reversed());
    page(sorted, page, count, callback);
  }

  @Override
  public void requestDramaCategoryList(DramaCategoryCallback callback) {
    LinkedHashSet<String> categories = new LinkedHashSet<>();
    for (DPDrama drama : catalogue()) {
      categories.add(drama.type);
    }
    callback.onSuccess(new ArrayList<>(categories));
  }

  @Override
  public void requestDrama(List<Long> ids, DramaCallback callback) {
    callback.onSuccess(matching(drama -> ids.contains(drama.id)), new HashMap<>());
  }

  @Override
  public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
    page(matching(drama -> drama.type.equals(category)), page, count, callback);
  }

  @Override
  public void searchDrama(String name, boolean isFuzzy, int page, int count, DramaCallback callback) {
    page(matching(drama -> isFuzzy ? drama.title.contains(name) : drama.title.equals(name)),
        page, count, callback);
  }

  /** The catalogue's dramas that pass the test, in catalogue order. */
  private List<DPDrama> matching(Predicate<DPDrama> test) {
    List<DPDrama> found = new ArrayList<>();
    for (DPDrama drama : catalogue()) {
      if (test.test(drama)) {
        found.add(drama);
      }
    }
    return found;
  }

  /** Pages count from 1; a page past the end is empty. */
  private static void page(List<DPDrama> dramas, int page, int count, DramaCallback callback) {
    if (page < 1 || count < 1) {
      callback.onError(-1, "page and count must be 1 or more, got page " + page + ", count " + count);
      return;
    }
    long from = Math.min((long) (page - 1) * count, dramas.size());
    int to = (int) Math.min(from + count, dramas.size());
    callback.onSuccess(new ArrayList<>(dramas.subList((int) from, to)), new HashMap<>());
  }
}
