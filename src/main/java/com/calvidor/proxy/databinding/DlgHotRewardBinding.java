package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the dlg_hot_reward layout, the hot-start reward dialog. layoutGet binds the included
 * view_reward_btn.
 */
public final class DlgHotRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ivDismiss;

  @NonNull
  public final ViewRewardBtnBinding layoutGet;

  public DlgHotRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDismiss,
      @NonNull ViewRewardBtnBinding layoutGet) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.layoutGet = layoutGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgHotRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgHotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dlg_hot_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgHotRewardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      TextView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.layout_get;
      View layoutGetView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetView == null) {
        break missingId;
      }
      // The included layout gets its own binding.
      ViewRewardBtnBinding layoutGet = ViewRewardBtnBinding.bind(layoutGetView);

      return new DlgHotRewardBinding((LinearLayout) rootView, ivDismiss, layoutGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
