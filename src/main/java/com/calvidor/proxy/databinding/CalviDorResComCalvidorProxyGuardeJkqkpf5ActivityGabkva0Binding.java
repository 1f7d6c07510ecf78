/*
 * Binds a layout resource to its LinearLayout root and the one TextView it must contain. Inflation
 * and binding are separate steps: inflate builds and optionally attaches the tree, then delegates
 * to bind. bind checks for the text view by ID and throws if it is missing, so callers never
 * receive a partly filled binding.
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

public final class CalviDorResComCalvidorProxyGuardeJkqkpf5ActivityGabkva0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Points into the same tree as rootView; tv_text is looked up under that root in bind.
   */
  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeJkqkpf5ActivityGabkva0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeJkqkpf5ActivityGabkva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeJkqkpf5ActivityGabkva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_gabkva0, parent, false);
    // Attachment is manual because the inflater was told false; a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeJkqkpf5ActivityGabkva0Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CalviDorResComCalvidorProxyGuardeJkqkpf5ActivityGabkva0Binding((LinearLayout) rootView,
          tvText);
    }
    // getResourceName yields package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
