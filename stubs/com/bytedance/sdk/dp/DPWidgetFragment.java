// Stand-in for the drama content SDK's player widgets (a renderer, not rebuilt): a plain list of
// the catalogue's titles. The draw widget reports its load to its IDPDrawListener; the
// drama-home widget reports a tapped title to its IDPDramaHomeListener.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPWidgetFragment extends Fragment implements IDPWidget {
  private List<DPDrama> dramas = new ArrayList<>();
  private IDPDrawListener drawListener;
  private IDPDramaHomeListener homeListener;

  static DPWidgetFragment create(
      List<DPDrama> dramas, IDPDrawListener drawListener, IDPDramaHomeListener homeListener) {
    DPWidgetFragment fragment = new DPWidgetFragment();
    fragment.dramas = dramas;
    fragment.drawListener = drawListener;
    fragment.homeListener = homeListener;
    return fragment;
  }

  @Override
  public Fragment getFragment() {
    return this;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Both request callbacks run here at once inside onCreateView, with no network involved; the
    // SDK reports them as its server request starts and finishes.
    if (drawListener != null) {
      drawListener.onDPRequestStart(null);
    }
    LinearLayout list = new LinearLayout(requireContext());
    list.setOrientation(LinearLayout.VERTICAL);
    List<Map<String, Object>> loaded = new ArrayList<>();
    for (DPDrama drama : dramas) {
      TextView title = new TextView(requireContext());
      title.setText(drama.title);
      title.setTextColor(Color.WHITE);
      title.setTextSize(18);
      title.setPadding(40, 30, 40, 30);
      Map<String, Object> map = toMap(drama);
      if (homeListener != null) {
        title.setOnClickListener(v -> homeListener.onItemClick(drama, map));
      }
      list.addView(title);
      loaded.add(map);
    }
    if (drawListener != null) {
      drawListener.onDPRequestSuccess(loaded);
    }
    ScrollView root = new ScrollView(requireContext());
    root.addView(list);
    return root;
  }

  private static Map<String, Object> toMap(DPDrama drama) {
    Map<String, Object> map = new HashMap<>();
    map.put("drama_id", drama.id);
    map.put("title", drama.title);
    map.put("total", drama.total);
    map.put("class", drama.type);
    return map;
  }
}
