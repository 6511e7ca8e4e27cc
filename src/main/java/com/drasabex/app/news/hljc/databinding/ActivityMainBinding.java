/*
 * Binds the main activity layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up each required child by ID and builds the binding only when all five are
 * found. A missing child stops the lookup at that ID and raises a NullPointerException naming its
 * resource, so a caller gets either every view or none.
 */
package com.drasabex.app.news.hljc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasabex.app.news.hljc.R;
import com.drasabex.app.news.hljc.ui.widget.NoScrollViewPager;

/**
 * Holds typed references to R.layout.activity_main, whose root is a LinearLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvDrama;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * The lookup result is assigned to the custom NoScrollViewPager type, so a view of another class
   * at this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull TextView tvDrama, @NonNull TextView tvHome, @NonNull TextView tvMine,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.tvDrama = tvDrama;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params, and it is added by
    // hand next when asked. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to one error path. id always holds the
    // last ID tried, which is the one reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_drama;
      TextView tvDrama = ViewBindings.findChildViewById(rootView, id);
      if (tvDrama == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, clBottom, tvDrama, tvHome, tvMine,
          viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
