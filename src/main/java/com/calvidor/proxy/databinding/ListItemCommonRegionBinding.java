/*
 * Gives typed access to the views of list_item_common_region, a LinearLayout row with a fold
 * button, a radio button, two images and two texts. The inflate overloads parse the layout and
 * pass the root to bind, which looks up the six child IDs in a fixed order. It builds the binding
 * only when every lookup succeeds; the first missing ID is reported by resource name in a
 * NullPointerException.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class ListItemCommonRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton ibFold;

  @NonNull
  public final ImageButton ibRadio;

  @NonNull
  public final ImageView ivIso;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSmart;

  /**
   * Stores the six children and the root as given; the constructor checks nothing, and bind is the
   * path that ensures each was found under rootView.
   */
  public ListItemCommonRegionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibFold, @NonNull ImageButton ibRadio, @NonNull ImageView ivIso,
      @NonNull ImageView ivSign, @NonNull TextView tvRegion, @NonNull TextView tvSmart) {
    this.rootView = rootView;
    this.ibFold = ibFold;
    this.ibRadio = ibRadio;
    this.ivIso = ivIso;
    this.ivSign = ivSign;
    this.tvRegion = tvRegion;
    this.tvSmart = tvSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommonRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommonRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the LinearLayout while still letting a given
    // parent supply layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.list_item_common_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommonRegionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Each null result breaks to the error path below; the return is reached only if all six
    // children were found.
    missingId: {
      id = R.id.ib_fold;
      ImageButton ibFold = ViewBindings.findChildViewById(rootView, id);
      if (ibFold == null) {
        break missingId;
      }

      id = R.id.ib_radio;
      ImageButton ibRadio = ViewBindings.findChildViewById(rootView, id);
      if (ibRadio == null) {
        break missingId;
      }

      id = R.id.iv_iso;
      ImageView ivIso = ViewBindings.findChildViewById(rootView, id);
      if (ivIso == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new ListItemCommonRegionBinding((LinearLayout) rootView, ibFold, ibRadio, ivIso,
          ivSign, tvRegion, tvSmart);
    }
    // getResourceName turns the failed numeric ID into text such as
    // com.calvidor.proxy:id/tv_smart, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
