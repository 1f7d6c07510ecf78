/*
 * Gives typed access to layout_region, a FrameLayout root holding a single RecyclerView. The
 * inflate overloads pass the inflated root to bind, which looks up rv_region and builds the
 * binding, or throws a NullPointerException naming that ID if it is missing.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class LayoutRegionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRegion;

  /**
   * Stores both references without checks; bind is the path that ensures rvRegion was found.
   */
  public LayoutRegionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the FrameLayout, not the parent; attaching is then
    // done by addView with a non-null parent.
    View root = inflater.inflate(R.layout.layout_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only ever report rv_region.
    missingId: {
      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a FrameLayout fails with
      // ClassCastException.
      return new LayoutRegionBinding((FrameLayout) rootView, rvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
