/*
 * Binds the stop screen's views: a stop control and a progress bar, the back control, an image, a
 * duration text and a native ad card. inflate builds R.layout.activity_summary and passes the root
 * to bind. bind finds the six children in a set order and throws a NullPointerException naming the
 * first id that returns null, so callers never see a partly filled binding.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the activity_summary layout, the stop screen: Stop with its progress bar, the time left
 * and the native ad card.
 */
public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnStop;

  /**
   * Typed as CardView, so the lookup expects card_fl_native_container to be a CardView in the
   * layout.
   */
  @NonNull
  public final CardView cardFlNativeContainer;

  @NonNull
  public final TextView ibBack;

  @NonNull
  public final ImageView ivIso;

  /**
   * ProgressBar found by pb_loading; like every field it is required, so a layout without it fails
   * in bind.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDuration;

  public ActivitySummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStop,
      @NonNull CardView cardFlNativeContainer, @NonNull TextView ibBack, @NonNull ImageView ivIso,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.cardFlNativeContainer = cardFlNativeContainer;
    this.ibBack = ibBack;
    this.ivIso = ivIso;
    this.pbLoading = pbLoading;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    // The view is attached after inflation so that root is the inflated view, not parent; this
    // requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // The labeled block routes any null lookup to the throw below.
    missingId: {
      // Looked up first, so btn_stop is the id reported when it and later ids are all missing.
      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.card_fl_native_container;
      CardView cardFlNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFlNativeContainer == null) {
        break missingId;
      }

      id = R.id.ib_back;
      TextView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_iso;
      ImageView ivIso = ViewBindings.findChildViewById(rootView, id);
      if (ivIso == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout.
      return new ActivitySummaryBinding((LinearLayout) rootView, btnStop, cardFlNativeContainer,
          ibBack, ivIso, pbLoading, tvDuration);
    }
    // id is the one whose lookup returned null, named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
