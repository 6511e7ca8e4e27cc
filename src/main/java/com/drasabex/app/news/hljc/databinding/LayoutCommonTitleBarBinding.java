/*
 * Binds the three views of the layout_common_title_bar layout, two images and one text, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id,
 * throws naming the first one missing, and otherwise builds the binding with the root cast to
 * ConstraintLayout.
 */
package com.drasabex.app.news.hljc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasabex.app.news.hljc.R;

public final class LayoutCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBack, @NonNull ImageView ivTitleSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleSetting = ivTitleSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while keeping it detached; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A break lands on the throw below, with id still naming the lookup that returned null.
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_setting;
      ImageView ivTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed; a root of another class throws
      // ClassCastException here.
      return new LayoutCommonTitleBarBinding((ConstraintLayout) rootView, ivTitleBack,
          ivTitleSetting, tvTitle);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name such as
    // the full name of iv_title_setting rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
