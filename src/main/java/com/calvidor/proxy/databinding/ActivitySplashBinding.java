/*
 * Binds the launch screen's views: a loading control with its text, a version label and two
 * CheckedTextView toggles. inflate builds R.layout.activity_splash and passes the root to bind.
 * bind resolves the five ids in order and throws a NullPointerException naming the first one
 * absent, so each field is non-null once an instance exists.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the activity_splash layout, the launch screen: the loading bar that turns into Start, and
 * the first-run check boxes.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying btn_loading passes the lookup; callers that need a
   * specific type must cast.
   */
  @NonNull
  public final View btnLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * A CheckedTextView, so its checked state can be read and set directly, as with tvWatchAd.
   */
  @NonNull
  public final CheckedTextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final CheckedTextView tvWatchAd;

  public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull View btnLoading,
      @NonNull TextView tvLoading, @NonNull CheckedTextView tvPrivacy, @NonNull TextView tvVersion,
      @NonNull CheckedTextView tvWatchAd) {
    this.rootView = rootView;
    this.btnLoading = btnLoading;
    this.tvLoading = tvLoading;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // The inflater does not attach, so root remains the layout's own view; a null parent with true
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    // Failed lookups break out of this block, skipping the constructor.
    missingId: {
      // Earliest in order, so it is the id reported if several are missing.
      id = R.id.btn_loading;
      View btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      CheckedTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad;
      CheckedTextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivitySplashBinding((LinearLayout) rootView, btnLoading, tvLoading, tvPrivacy,
          tvVersion, tvWatchAd);
    }
    // id holds the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
