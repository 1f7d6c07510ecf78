/*
 * Gives typed access to the views of list_item_app, a RelativeLayout row with a switch button, an
 * icon and an app name text. The inflate overloads pass the inflated root to bind, which looks up
 * the three child IDs in order and builds the binding when all are present. The first missing ID
 * is reported by its resource name in a NullPointerException.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class ListItemAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  /**
   * Assigns the references unchecked; only bind guarantees they were all found under rootView.
   */
  public ListItemAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibSwitch,
      @NonNull ImageView ivIcon, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ibSwitch = ibSwitch;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is left detached and its XML layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives root layout params from the parent
    // while leaving it unattached, and keeps root as the row itself; addView attaches it only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still holding the missing ID; reaching the
    // return means all three views exist.
    missingId: {
      id = R.id.ib_switch;
      ImageButton ibSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root is cast, so a root of another type fails with ClassCastException, not the
      // missing-view exception.
      return new ListItemAppBinding((RelativeLayout) rootView, ibSwitch, ivIcon, tvAppName);
    }
    // getResourceName gives the full name of the failed ID, for example
    // com.calvidor.proxy:id/tv_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
