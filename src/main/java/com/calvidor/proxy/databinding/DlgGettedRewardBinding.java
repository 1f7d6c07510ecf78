/*
 * Wraps an inflated dlg_getted_reward view tree and its two required TextViews in one object. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each child by id in a
 * fixed order, then either returns a binding or throws a NullPointerException that names the first
 * id it could not find.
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
 * Binds the dlg_getted_reward layout, the dialog shown after a reward was earned.
 */
public final class DlgGettedRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dlgBtnPositive;

  @NonNull
  public final TextView ibDismiss;

  public DlgGettedRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView dlgBtnPositive,
      @NonNull TextView ibDismiss) {
    this.rootView = rootView;
    this.dlgBtnPositive = dlgBtnPositive;
    this.ibDismiss = ibDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgGettedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgGettedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dlg_getted_reward, parent, false);
    // The view is always inflated detached and only added here, so bind receives the same root
    // whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgGettedRewardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // The code after this block runs only after a break; when both views are found, the return
    // inside the block ends the method.
    missingId: {
      id = R.id.dlg_btn_positive;
      TextView dlgBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dlgBtnPositive == null) {
        break missingId;
      }

      id = R.id.ib_dismiss;
      TextView ibDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ibDismiss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DlgGettedRewardBinding((LinearLayout) rootView, dlgBtnPositive, ibDismiss);
    }
    // getResourceName turns the last id tried into its resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
