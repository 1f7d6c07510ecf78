/*
 * Inflates a layout with a LinearLayout root and binds five required TextViews into final fields.
 * Both inflate overloads hand the view to bind. bind looks each id up in field order and throws at
 * the first absent one with that id's resource name, so a factory-built instance always has all
 * six views.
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

public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppUsing;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  /**
   * Assigns the views with no null checks. The guarantee that all six are present comes only from
   * bind.
   */
  public LayoutDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout,
      @NonNull TextView tvAppUsing, @NonNull TextView tvFaq, @NonNull TextView tvRate,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvAppUsing = tvAppUsing;
    this.tvFaq = tvFaq;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup ends the search. If tv_faq and tv_share are both absent, the
      // message names tv_faq only.
      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_app_using;
      TextView tvAppUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUsing == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutDrawerBinding((LinearLayout) rootView, tvAbout, tvAppUsing, tvFaq, tvRate,
          tvShare);
    }
    // The message ends with a name such as com.calvidor.proxy:id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
