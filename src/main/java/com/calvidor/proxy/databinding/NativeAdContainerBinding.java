/*
 * Gives typed access to the native_ad_container layout, whose ConstraintLayout root holds one
 * FrameLayout with the id fl_ad. inflate builds the layout and passes its root to bind. bind finds
 * that frame by id and throws a NullPointerException naming fl_ad when the frame is absent.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class NativeAdContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  public NativeAdContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame) {
    this.rootView = rootView;
    this.flAd = adFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the attachToParent
    // check that follows.
    View root = inflater.inflate(R.layout.native_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Only one view is required, so id can hold nothing but fl_ad when the block is left early.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // fl_ad was found.
      return new NativeAdContainerBinding((ConstraintLayout) rootView, adFrame);
    }
    // Converts the failed id into its resource name so that the exception states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
