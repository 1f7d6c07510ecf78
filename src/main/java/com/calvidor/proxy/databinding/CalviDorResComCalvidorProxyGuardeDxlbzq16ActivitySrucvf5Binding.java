/*
 * Holds the root LinearLayout and the tv_text TextView of one layout resource. Both inflate
 * overloads end in bind, which looks for the TextView under the root and either returns a holder
 * or throws, so a holder made that way has both fields set.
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

public final class CalviDorResComCalvidorProxyGuardeDxlbzq16ActivitySrucvf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public CalviDorResComCalvidorProxyGuardeDxlbzq16ActivitySrucvf5Binding(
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
  public static CalviDorResComCalvidorProxyGuardeDxlbzq16ActivitySrucvf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeDxlbzq16ActivitySrucvf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it,
    // and leaves the attaching to the step below.
    View root = inflater.inflate(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_dxlbzq16_activity_srucvf5, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalviDorResComCalvidorProxyGuardeDxlbzq16ActivitySrucvf5Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new CalviDorResComCalvidorProxyGuardeDxlbzq16ActivitySrucvf5Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
