/*
 * Binds the layout_empty_view layout, whose LinearLayout root holds one required text view. bind
 * treats the root itself as emptyView, looks up the text child by id, and throws naming that id
 * when it is absent.
 */
package com.drasabex.app.news.hljc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasabex.app.news.hljc.R;

/**
 * emptyView and the private root refer to the same object, so getRoot and emptyView return one
 * view.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView infoStreamEmptyViewText;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView infoStreamEmptyViewText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.infoStreamEmptyViewText = infoStreamEmptyViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Reuses the root as emptyView instead of looking it up, since the child lookup searches only
    // beneath rootView; a root of another class throws ClassCastException here, before any id
    // check.
    LinearLayout emptyView = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the only required lookup; if it fails, id still holds this value, so the exception
      // names info_stream_empty_view_text.
      id = R.id.info_stream_empty_view_text;
      TextView infoStreamEmptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (infoStreamEmptyViewText == null) {
        break missingId;
      }

      // The root appears twice, once as the private root field and once as emptyView.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyView,
          infoStreamEmptyViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
