/*
 * Holds typed references to the app-picker screen's views: the custom and global mode rows with
 * their radio icons, the back and toggle-all controls, a progress bar and the app list. inflate
 * builds R.layout.activity_app_using and passes the new root to bind, and bind can also be called
 * on a view that already holds this layout. bind finds each required child by id in a fixed order
 * and stops at the first one that is absent. In that case it throws a NullPointerException naming
 * the id, so a returned instance never has a null field.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the activity_app_using layout, the screen that picks the apps using the VPN.
 */
public final class ActivityAppUsingBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustomMode;

  @NonNull
  public final FrameLayout flGlobalMode;

  @NonNull
  public final TextView ibBack;

  @NonNull
  public final TextView ibToggleAll;

  @NonNull
  public final ImageView ivCustomRadio;

  @NonNull
  public final ImageView ivGlobalRadio;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rvApps;

  public ActivityAppUsingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCustomMode, @NonNull FrameLayout flGlobalMode,
      @NonNull TextView ibBack, @NonNull TextView ibToggleAll,
      @NonNull ImageView ivCustomRadio, @NonNull ImageView ivGlobalRadio,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView rvApps) {
    this.rootView = rootView;
    this.flCustomMode = flCustomMode;
    this.flGlobalMode = flGlobalMode;
    this.ibBack = ibBack;
    this.ibToggleAll = ibToggleAll;
    this.ivCustomRadio = ivCustomRadio;
    this.ivGlobalRadio = ivGlobalRadio;
    this.loadingView = loadingView;
    this.rvApps = rvApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_app_using, parent, false);
    // Adding the view here, after inflating with attach set to false, keeps root as the layout's
    // own view. Inflating with true would return parent instead, and bind would then search the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUsingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only a full pass
    // reaches the return inside it.
    missingId: {
      // Order matters when several ids are absent: if both fl_custom_mode and rv_apps are missing,
      // the message names fl_custom_mode.
      id = R.id.fl_custom_mode;
      FrameLayout flCustomMode = ViewBindings.findChildViewById(rootView, id);
      if (flCustomMode == null) {
        break missingId;
      }

      id = R.id.fl_global_mode;
      FrameLayout flGlobalMode = ViewBindings.findChildViewById(rootView, id);
      if (flGlobalMode == null) {
        break missingId;
      }

      id = R.id.ib_back;
      TextView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_toggle_all;
      TextView ibToggleAll = ViewBindings.findChildViewById(rootView, id);
      if (ibToggleAll == null) {
        break missingId;
      }

      id = R.id.iv_custom_radio;
      ImageView ivCustomRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomRadio == null) {
        break missingId;
      }

      id = R.id.iv_global_radio;
      ImageView ivGlobalRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalRadio == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_apps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAppUsingBinding((LinearLayout) rootView, flCustomMode,
          flGlobalMode, ibBack, ibToggleAll, ivCustomRadio, ivGlobalRadio, loadingView,
          rvApps);
    }
    // Reached only by a break, so id still holds the last id that was tried. getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
