/*
 * Turns a layout resource into a LinearLayout that holds one required TextView, and keeps both
 * views as final fields. Each inflate overload ends in bind, which finds the text view by id and
 * either builds the holder or throws, so an instance made through these factories always has both
 * views present.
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

public final class CalviDorResComCalvidorProxyGuardeXzubfj9ActivityJmonca0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeXzubfj9ActivityJmonca0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.tvText = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityJmonca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityJmonca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and the adding happens below. So attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_jmonca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityJmonca0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        // Leaves the labeled block and skips the return, so control reaches the throw with id
        // still set to the lookup that failed.
        break missingId;
      }

      return new CalviDorResComCalvidorProxyGuardeXzubfj9ActivityJmonca0Binding((LinearLayout) rootView, text);
    }
    // Gives the package:type/entry form, such as com.calvidor.proxy:id/tv_text, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
