/*
 * Binds the reward dialog's views: a native ad container, a dismiss control, a positive action
 * area and the title and content texts. inflate builds R.layout.dlg_adsource_reward and passes the
 * root to bind. bind resolves the five ids in order and throws a NullPointerException naming the
 * first one absent, so a returned binding has every field set.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the dlg_adsource_reward layout, the hot-start reward offer with its native ad slot.
 */
public final class DlgAdsourceRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNativeContainer;

  @NonNull
  public final TextView ibDismiss;

  /**
   * A RelativeLayout rather than a text view, so the positive action is a container; the lookup
   * fails if the id sits on another type.
   */
  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  public DlgAdsourceRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNativeContainer, @NonNull TextView ibDismiss,
      @NonNull RelativeLayout rlPositive, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flNativeContainer = flNativeContainer;
    this.ibDismiss = ibDismiss;
    this.rlPositive = rlPositive;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAdsourceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAdsourceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dlg_adsource_reward, parent, false);
    // Adding by hand keeps root as the inflated view; a null parent with attachToParent set to
    // true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAdsourceRewardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // Any null lookup breaks here and skips the constructor.
    missingId: {
      // Checked first, so fl_native_container is named if it and later ids are missing.
      id = R.id.fl_native_container;
      FrameLayout flNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNativeContainer == null) {
        break missingId;
      }

      id = R.id.ib_dismiss;
      TextView ibDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ibDismiss == null) {
        break missingId;
      }

      id = R.id.rl_positive;
      RelativeLayout rlPositive = ViewBindings.findChildViewById(rootView, id);
      if (rlPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the root must be a LinearLayout or the cast throws.
      return new DlgAdsourceRewardBinding((LinearLayout) rootView, flNativeContainer, ibDismiss,
          rlPositive, tvDialogContent, tvDialogTitle);
    }
    // id holds the lookup that returned null, reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
