/*
 * Holds typed references to the views of layout_main so callers can reach them without repeated
 * lookups. Both inflate overloads parse the layout and pass the resulting root to bind. bind
 * searches that tree for fifteen required child IDs in a fixed order and builds the binding only
 * if every lookup succeeds. The rl_region child is not kept as a plain view: bind wraps it in a
 * ViewRegionBinding, so its own children are reached through rlRegion. The first ID that is not
 * found stops the search and is reported by name in a NullPointerException.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class LayoutMainBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, so the layout's root element must be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flConnect;

  @NonNull
  public final FrameLayout flNativeContainer;

  @NonNull
  public final FrameLayout ibGetFourHour2;

  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final Chronometer mainConnectedTime;

  @NonNull
  public final RelativeLayout rlCenter;

  /**
   * Holds the binding that ViewRegionBinding.bind built from the rl_region view, not the view
   * itself, so the region's inner views are reached through this object.
   */
  @NonNull
  public final ViewRegionBinding rlRegion;

  @NonNull
  public final LinearLayout rlSpeed;

  @NonNull
  public final TextView tvConnectPb;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvDownSpeed;

  @NonNull
  public final ImageView tvDownload;

  @NonNull
  public final TextView tvUpSpeed;

  @NonNull
  public final ImageView tvUpload;

  /**
   * Stores each reference as given without any null check; bind is the path that ensures every
   * argument was actually found in the tree.
   */
  public LayoutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flConnect, @NonNull FrameLayout flNativeContainer,
      @NonNull FrameLayout ibGetFourHour2, @NonNull ImageView ivConnectState,
      @NonNull Chronometer mainConnectedTime, @NonNull RelativeLayout rlCenter,
      @NonNull ViewRegionBinding rlRegion, @NonNull LinearLayout rlSpeed,
      @NonNull TextView tvConnectPb, @NonNull TextView tvConnectState,
      @NonNull TextView tvConnectTips, @NonNull TextView tvDownSpeed, @NonNull ImageView tvDownload,
      @NonNull TextView tvUpSpeed, @NonNull ImageView tvUpload) {
    this.rootView = rootView;
    this.flConnect = flConnect;
    this.flNativeContainer = flNativeContainer;
    this.ibGetFourHour2 = ibGetFourHour2;
    this.ivConnectState = ivConnectState;
    this.mainConnectedTime = mainConnectedTime;
    this.rlCenter = rlCenter;
    this.rlRegion = rlRegion;
    this.rlSpeed = rlSpeed;
    this.tvConnectPb = tvConnectPb;
    this.tvConnectState = tvConnectState;
    this.tvConnectTips = tvConnectTips;
    this.tvDownSpeed = tvDownSpeed;
    this.tvDownload = tvDownload;
    this.tvUpSpeed = tvUpSpeed;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached and its XML layout
   * params are not resolved against any parent.
   */
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view rather than the
    // parent, which bind needs; when attaching is asked for, addView does it explicitly, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names exactly the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means all fifteen views were found.
    missingId: {
      id = R.id.fl_connect;
      ConstraintLayout flConnect = ViewBindings.findChildViewById(rootView, id);
      if (flConnect == null) {
        break missingId;
      }

      id = R.id.fl_native_container;
      FrameLayout flNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNativeContainer == null) {
        break missingId;
      }

      id = R.id.ib_get_four_hour_2;
      FrameLayout ibGetFourHour2 = ViewBindings.findChildViewById(rootView, id);
      if (ibGetFourHour2 == null) {
        break missingId;
      }

      id = R.id.iv_connect_state;
      ImageView ivConnectState = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectState == null) {
        break missingId;
      }

      id = R.id.main_connected_time;
      Chronometer mainConnectedTime = ViewBindings.findChildViewById(rootView, id);
      if (mainConnectedTime == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_region;
      // Looked up as a plain View because only ViewRegionBinding.bind, below, interprets its
      // contents; that call checks the region's own children and can throw in turn.
      View rlRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlRegion == null) {
        break missingId;
      }
      ViewRegionBinding binding_rlRegion = ViewRegionBinding.bind(rlRegion);

      id = R.id.rl_speed;
      LinearLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.tv_connect_pb;
      TextView tvConnectPb = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectPb == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_down_speed;
      TextView tvDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSpeed == null) {
        break missingId;
      }

      id = R.id.tv_download;
      ImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_up_speed;
      TextView tvUpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUpSpeed == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ImageView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new LayoutMainBinding((ConstraintLayout) rootView, flConnect, flNativeContainer,
          ibGetFourHour2, ivConnectState, mainConnectedTime, rlCenter, binding_rlRegion, rlSpeed,
          tvConnectPb, tvConnectState, tvConnectTips, tvDownSpeed, tvDownload, tvUpSpeed,
          tvUpload);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // com.calvidor.proxy:id/fl_connect when the first lookup fails, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
