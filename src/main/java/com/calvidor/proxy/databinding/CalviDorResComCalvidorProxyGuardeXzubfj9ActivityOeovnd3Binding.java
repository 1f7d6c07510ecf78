/*
 * Inflates a layout into a LinearLayout root with a single required TextView and stores both in
 * final fields. The inflate overloads delegate to bind, which resolves the text view by id and
 * throws if it is absent, so every factory-built instance carries two non-null views.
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

public final class CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOeovnd3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * The constructor checks nothing, so the non-null promise on the fields holds only for instances
   * built through bind.
   */
  public CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOeovnd3Binding(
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
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOeovnd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOeovnd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params. Attaching is done
    // separately below, and it needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_oeovnd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOeovnd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a LinearLayout throws ClassCastException
      // here.
      return new CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOeovnd3Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
