/*
 * Gives typed access to the view_reward_btn layout: a single AppCompatButton, btn, inside a
 * FrameLayout root. inflate creates the layout and hands the root to bind. bind looks up btn by id
 * and throws a NullPointerException carrying its resource name when btn is absent.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class ViewRewardBtnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  public ViewRewardBtnBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.btn = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.view_reward_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // The only lookup is btn, so a break here always reports R.id.btn.
    missingId: {
      id = R.id.btn;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewRewardBtnBinding((FrameLayout) rootView, button);
    }
    // Resolves the id to its resource name so that the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
