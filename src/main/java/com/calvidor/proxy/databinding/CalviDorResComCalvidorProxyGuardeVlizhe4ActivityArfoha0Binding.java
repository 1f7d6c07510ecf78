/*
 * Turns the inflated layout into a binding holding its LinearLayout root and the TextView tv_text.
 * The inflate overloads create the tree and call bind. bind either returns the binding or throws a
 * NullPointerException when the required child is absent.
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

public final class CalviDorResComCalvidorProxyGuardeVlizhe4ActivityArfoha0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeVlizhe4ActivityArfoha0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvText = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeVlizhe4ActivityArfoha0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeVlizhe4ActivityArfoha0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for the root's layout params. Attaching happens in the
    // addView call below, which throws a NullPointerException when attachToParent is true and the
    // parent is null.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_vlizhe4_activity_arfoha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeVlizhe4ActivityArfoha0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps past the return, and id keeps the ID of the missing view for the
      // message below.
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so the layout's top view must be a
      // LinearLayout or a ClassCastException follows.
      return new CalviDorResComCalvidorProxyGuardeVlizhe4ActivityArfoha0Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
