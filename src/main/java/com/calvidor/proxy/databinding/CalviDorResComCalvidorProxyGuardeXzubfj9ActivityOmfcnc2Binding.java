/*
 * Builds a holder from a layout with a LinearLayout root and one required TextView. inflate
 * creates the view tree and hands it to bind. bind looks up the text view, then either constructs
 * the holder or throws with the absent id's resource name, so factory-made instances never hold a
 * null view.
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

public final class CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOmfcnc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOmfcnc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.tvText = text;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOmfcnc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOmfcnc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through the addView call
    // below, and only when the flag asks for it.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_xzubfj9_activity_omfcnc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOmfcnc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // findChildViewById searches the views beneath the root, so a root that itself carries the
      // tv_text id does not count as a match.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CalviDorResComCalvidorProxyGuardeXzubfj9ActivityOmfcnc2Binding((LinearLayout) rootView, text);
    }
    // The name comes back as package:type/entry, for example com.calvidor.proxy:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
