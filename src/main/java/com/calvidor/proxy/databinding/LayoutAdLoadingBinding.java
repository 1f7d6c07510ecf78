/*
 * Inflates a layout whose FrameLayout root is the only view held. No children are looked up, so
 * bind only checks and casts the root, and both inflate overloads end there.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvidor.proxy.R;

public final class LayoutAdLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutAdLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdLoadingBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose rootView is
    // null, since no child lookup would dereference it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new LayoutAdLoadingBinding((FrameLayout) rootView);
  }
}
