/*
 * Holds a layout's LinearLayout root and four TextViews in final fields. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id and throws with the resource name of
 * the first id it cannot find.
 */
package com.calvidor.proxy.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core.R;

public final class LayoutAdModeSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOrganic;

  @NonNull
  public final TextView tvTest;

  public LayoutAdModeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAds,
      @NonNull TextView tvMode, @NonNull TextView tvOrganic, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvAds = tvAds;
    this.tvMode = tvMode;
    this.tvOrganic = tvOrganic;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind always gets the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor with id still holding the id that was not found,
    // so if tv_mode is absent the exception names tv_mode.
    missingId: {
      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_organic;
      TextView tvOrganic = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganic == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutAdModeSelectBinding((LinearLayout) rootView, tvAds, tvMode, tvOrganic,
          tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
