/*
 * Holds typed references to the exit screen's views: the exit and back controls, an image, a
 * native ad container and the download speed, upload speed and duration texts. inflate builds
 * R.layout.activity_exit and passes the root to bind. bind resolves all seven children in order
 * and throws a NullPointerException naming the first id it cannot find, so callers get either a
 * fully populated binding or an exception.
 */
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
  /**
   * Root of the layout and the value of getRoot; the cast in bind requires a LinearLayout here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView ibBack;

  @NonNull
  public final ImageView ivIso;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvUploadSpeed;

  public ActivityExitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView ibBack, @NonNull ImageView ivIso,
      @NonNull FrameLayout nativeContainer, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvDuration, @NonNull TextView tvUploadSpeed) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ibBack = ibBack;
    this.ivIso = ivIso;
    this.nativeContainer = nativeContainer;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDuration = tvDuration;
    this.tvUploadSpeed = tvUploadSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // The inflater was told not to attach so it returns the inflated view; the view is added here
    // by hand, and a null parent with attachToParent set to true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor.
    missingId: {
      // Checked first, so a layout missing btn_exit reports that id even if later ids are missing
      // too.
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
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

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_upload_speed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ActivityExitBinding((LinearLayout) rootView, btnExit, ibBack, ivIso,
          nativeContainer, tvDownloadSpeed, tvDuration, tvUploadSpeed);
    }
    // id still holds the lookup that failed; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
