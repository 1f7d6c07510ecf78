/*
 * Inflates a layout whose root is a CardView and binds two required children, an AppCompatButton
 * and a TextView, into final fields. Both inflate overloads pass the view to bind. bind looks up
 * the button before the text, throws at the first absent id, and otherwise builds a holder with
 * all three views non-null.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class LayoutLoadingBtnBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnLoading;

  @NonNull
  public final TextView tvContent;

  public LayoutLoadingBtnBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnLoading,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnLoading = btnLoading;
    this.tvContent = tvContent;
  }

  /**
   * Returns CardView instead of View, so callers get card-specific methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching needs a non-null parent and happens
    // below when the flag is true.
    View root = inflater.inflate(R.layout.layout_loading_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so if both ids are absent the message names btn_loading.
      id = R.id.btn_loading;
      AppCompatButton btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new LayoutLoadingBtnBinding((CardView) rootView, btnLoading, tvContent);
    }
    // Produces a name such as com.calvidor.proxy:id/tv_content for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
