package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the activity_exit layout, the session summary shown on the way out.
 */
public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView isoImage;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final TextView downloadSpeedText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView uploadSpeedText;

  public ActivityExitBinding(@NonNull LinearLayout rootView, @NonNull TextView exitButton,
      @NonNull TextView backButton, @NonNull ImageView isoImage,
      @NonNull FrameLayout nativeContainer, @NonNull TextView downloadSpeedText,
      @NonNull TextView durationText, @NonNull TextView uploadSpeedText) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.backButton = backButton;
    this.isoImage = isoImage;
    this.nativeContainer = nativeContainer;
    this.downloadSpeedText = downloadSpeedText;
    this.durationText = durationText;
    this.uploadSpeedText = uploadSpeedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_exit;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.ib_back;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_iso;
      ImageView isoImage = ViewBindings.findChildViewById(rootView, id);
      if (isoImage == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView downloadSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeedText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView uploadSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeedText == null) {
        break missingId;
      }

      return new ActivityExitBinding((LinearLayout) rootView, exitButton, backButton, isoImage,
          nativeContainer, downloadSpeedText, durationText, uploadSpeedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
