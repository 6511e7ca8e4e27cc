/*
 * Binds the home fragment layout. inflate loads it and hands the root to bind, which looks up the
 * container and then the placeholder and wraps both with the LinearLayout root. If either is
 * missing, bind throws a NullPointerException naming the first missing ID, so a built binding
 * always has both fields set.
 */
package com.drasabex.app.news.hljc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasabex.app.news.hljc.R;

/**
 * Holds typed references to R.layout.fragment_home, whose root is a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tests count this FrameLayout's children as the fragment's widgets.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * It is typed only as View, so a widget of any class at this ID passes the lookup.
   */
  @NonNull
  public final View viewPlaceholder;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups break to one error path, and id keeps the ID of whichever lookup failed.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, flContainer, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
