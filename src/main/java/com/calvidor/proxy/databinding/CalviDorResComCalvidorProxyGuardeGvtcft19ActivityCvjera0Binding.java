/*
 * Binds a layout with a LinearLayout root and a required TextView, tv_text, and exposes both views
 * through final fields. The inflate methods create the view tree from the layout resource, attach
 * it only on request, and then delegate to bind. Bind fails with an exception naming the id if the
 * text view is absent.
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

public final class CalviDorResComCalvidorProxyGuardeGvtcft19ActivityCvjera0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeGvtcft19ActivityCvjera0Binding(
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
  public static CalviDorResComCalvidorProxyGuardeGvtcft19ActivityCvjera0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeGvtcft19ActivityCvjera0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the new root itself, which bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_gvtcft19_activity_cvjera0, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so callers that pass true must supply
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeGvtcft19ActivityCvjera0Binding bind(
      @NonNull View rootView) {
    // Looks up the required text view; a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        // Jumping out of the block reaches the error path with id still holding the looked-up
        // resource id.
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; any other type throws ClassCastException.
      return new CalviDorResComCalvidorProxyGuardeGvtcft19ActivityCvjera0Binding((LinearLayout) rootView,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
