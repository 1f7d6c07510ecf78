/*
 * Binds the region screen's views: a native ad container, the back control, the region list and
 * the automatic-choice row. That row is an included layout wrapped in its own
 * ListItemCommonRegionBinding. bind looks up the four ids in order, hands the included row's root
 * to the nested binding's bind, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the activity_region layout, the region screen. rlAutoItem binds the included
 * list_item_common_region row of the automatic choice.
 */
public final class ActivityRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNativeContainer;

  @NonNull
  public final TextView ibBack;

  /**
   * A nested binding rather than a plain view, so the row's own children are reached through it.
   */
  @NonNull
  public final ListItemCommonRegionBinding rlAutoItem;

  @NonNull
  public final RecyclerView rvRegion;

  public ActivityRegionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNativeContainer, @NonNull TextView ibBack,
      @NonNull ListItemCommonRegionBinding rlAutoItem, @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.flNativeContainer = flNativeContainer;
    this.ibBack = ibBack;
    this.rlAutoItem = rlAutoItem;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    // Manual attachment keeps root as the inflated view, since inflating with attach set to true
    // would return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // Any null lookup jumps to the throw after this block.
    missingId: {
      id = R.id.fl_native_container;
      FrameLayout flNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNativeContainer == null) {
        break missingId;
      }

      id = R.id.ib_back;
      TextView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // The id is matched on the included row's root, and that view becomes the root passed to the
      // nested bind.
      id = R.id.rl_auto_item;
      View rlAutoItemView = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoItemView == null) {
        break missingId;
      }
      // The included layout gets its own binding.
      ListItemCommonRegionBinding rlAutoItem = ListItemCommonRegionBinding.bind(rlAutoItemView);

      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      // Every lookup succeeded, including the nested bind; the root must be a LinearLayout for
      // this cast.
      return new ActivityRegionBinding((LinearLayout) rootView, flNativeContainer, ibBack,
          rlAutoItem, rvRegion);
    }
    // Names the last id tried, which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
