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
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout customModeLayout;

  @NonNull
  public final FrameLayout globalModeLayout;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView toggleAllButton;

  @NonNull
  public final ImageView customRadio;

  @NonNull
  public final ImageView globalRadio;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView appsList;

  public ActivityAppUsingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout customModeLayout, @NonNull FrameLayout globalModeLayout,
      @NonNull TextView backButton, @NonNull TextView toggleAllButton,
      @NonNull ImageView customRadio, @NonNull ImageView globalRadio,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView appsList) {
    this.rootView = rootView;
    this.customModeLayout = customModeLayout;
    this.globalModeLayout = globalModeLayout;
    this.backButton = backButton;
    this.toggleAllButton = toggleAllButton;
    this.customRadio = customRadio;
    this.globalRadio = globalRadio;
    this.loadingView = loadingView;
    this.appsList = appsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_app_using, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUsingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.fl_custom_mode;
      FrameLayout customModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customModeLayout == null) {
        break missingId;
      }

      id = R.id.fl_global_mode;
      FrameLayout globalModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalModeLayout == null) {
        break missingId;
      }

      id = R.id.ib_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ib_toggle_all;
      TextView toggleAllButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleAllButton == null) {
        break missingId;
      }

      id = R.id.iv_custom_radio;
      ImageView customRadio = ViewBindings.findChildViewById(rootView, id);
      if (customRadio == null) {
        break missingId;
      }

      id = R.id.iv_global_radio;
      ImageView globalRadio = ViewBindings.findChildViewById(rootView, id);
      if (globalRadio == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_apps;
      RecyclerView appsList = ViewBindings.findChildViewById(rootView, id);
      if (appsList == null) {
        break missingId;
      }

      return new ActivityAppUsingBinding((LinearLayout) rootView, customModeLayout,
          globalModeLayout, backButton, toggleAllButton, customRadio, globalRadio, loadingView,
          appsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
