/*
 * Wraps an inflated dlg_stop_tip tree together with its cancel and stop TextViews. Either inflate
 * overload inflates the layout detached, attaches it only on request, and hands the root to bind.
 * bind searches for tv_cancel, then tv_stop, and stops at the first one it cannot find.
 */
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
 * Binds the dlg_stop_tip layout, the dialog that asks before stopping the VPN.
 */
public final class DlgStopTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStop;

  public DlgStopTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgStopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dlg_stop_tip, parent, false);
    // Inflating with attachToParent false and adding the view here lets the parent supply layout
    // params while the returned binding always wraps the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStopTipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried; only
    // full success returns from inside it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns; a layout whose root
      // is another type fails here.
      return new DlgStopTipBinding((LinearLayout) rootView, tvCancel, tvStop);
    }
    // A missing tv_cancel is reported even if tv_stop is also absent, because the lookups run in
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
