/*
 * Binds one layout whose root is a LinearLayout containing a TextView with id tv_text, keeping
 * both as final fields. The one-argument inflate forwards to the three-argument form, which
 * inflates, optionally attaches, and then passes the root to bind; bind can also be called
 * directly on an existing view.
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

public final class CalviDorResComCalvidorProxyGuardeQnjmiz25ActivityTmszne4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeQnjmiz25ActivityTmszne4Binding(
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
  public static CalviDorResComCalvidorProxyGuardeQnjmiz25ActivityTmszne4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeQnjmiz25ActivityTmszne4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false the inflater returns the layout root itself rather than the
    // parent, which is what bind needs; adding it to the parent happens separately afterwards.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_qnjmiz25_activity_tmszne4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeQnjmiz25ActivityTmszne4Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup skips the return and falls through to
    // the exception below.
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CalviDorResComCalvidorProxyGuardeQnjmiz25ActivityTmszne4Binding((LinearLayout) rootView,
          text);
    }
    // The id is resolved to its resource name only for the error message, which then names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
