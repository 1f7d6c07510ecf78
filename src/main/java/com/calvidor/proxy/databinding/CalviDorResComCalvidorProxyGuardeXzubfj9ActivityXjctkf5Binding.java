/*
 * Inflates a layout whose root is a LinearLayout and binds its one required TextView into final
 * fields. Both inflate overloads pass the new view to bind. bind finds the text view by id, then
 * builds the holder or throws with the id's name, so a factory-built instance always has both
 * views.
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

public final class CalviDorResComCalvidorProxyGuardeXzubfj9ActivityXjctkf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeXzubfj9ActivityXjctkf5Binding(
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
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityXjctkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so layout_ attributes
    // on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityXjctkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_xjctkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityXjctkf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new CalviDorResComCalvidorProxyGuardeXzubfj9ActivityXjctkf5Binding((LinearLayout) rootView, text);
    }
    // id still names the failed lookup, so the message reads like "Missing required view with ID:
    // com.calvidor.proxy:id/tv_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
