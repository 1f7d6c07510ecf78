/*
 * Gives typed access to the views of the list_item_region layout, either by inflating that layout
 * or by wrapping a root that is already inflated. Both inflate overloads end in bind, which looks
 * up the iso image, the selection-state image and the server-name text by id. If one of them is
 * absent, bind throws with that view's resource name. The region container is never looked up:
 * bind passes the cast root for it, so rootView and regionContainer are the same LinearLayout.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class ListItemRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIso;

  @NonNull
  public final ImageView ivSelectState;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout regionContainer;

  @NonNull
  public final TextView tvServerName;

  public ListItemRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView isoImage,
      @NonNull ImageView selectStateImage, @NonNull LinearLayout regionContainer,
      @NonNull TextView serverNameText) {
    this.rootView = rootView;
    this.ivIso = isoImage;
    this.ivSelectState = selectStateImage;
    this.regionContainer = regionContainer;
    this.tvServerName = serverNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false keeps the
    // inflater from attaching the view, so only attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.list_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // code after the block names exactly the view that was missing. A complete run returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_iso;
      ImageView isoImage = ViewBindings.findChildViewById(rootView, id);
      if (isoImage == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView selectStateImage = ViewBindings.findChildViewById(rootView, id);
      if (selectStateImage == null) {
        break missingId;
      }

      // Because the root doubles as the container, a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view error.
      LinearLayout regionContainer = (LinearLayout) rootView;

      id = R.id.tv_server_name;
      TextView serverNameText = ViewBindings.findChildViewById(rootView, id);
      if (serverNameText == null) {
        break missingId;
      }

      return new ListItemRegionBinding((LinearLayout) rootView, isoImage, selectStateImage,
          regionContainer, serverNameText);
    }
    // getResourceName turns the numeric id into the package:type/entry form, which makes the
    // message readable. For example, a missing tv_server_name yields the package name followed by
    // ":id/tv_server_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
