/*
 * Inflates a dialog layout with a RelativeLayout root and binds six required children, two
 * RelativeLayouts and four TextViews, into final fields. Both inflate overloads pass the new view
 * to bind. bind checks each id in turn and throws at the first absent one, naming that id, so a
 * factory-built instance never holds a null view. The constructor does no checks of its own.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNegative;

  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  public LayoutCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNegative, @NonNull RelativeLayout rlPositive,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.rlNegative = rlNegative;
    this.rlPositive = rlPositive;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding happens only below. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first absent view ends the search. If rl_positive and
      // tv_negative are both absent, rl_positive is hit first and its name alone appears in the
      // message.
      id = R.id.rl_negative;
      RelativeLayout rlNegative = ViewBindings.findChildViewById(rootView, id);
      if (rlNegative == null) {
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

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
      return new LayoutCustomDialogBinding((RelativeLayout) rootView, rlNegative, rlPositive,
          tvDialogContent, tvDialogTitle, tvNegative, tvPositive);
    }
    // Gives the package:type/entry name of the id that failed, for example
    // com.calvidor.proxy:id/tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
