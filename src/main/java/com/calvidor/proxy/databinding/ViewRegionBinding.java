/*
 * Gives typed access to the view_region layout: an arrow image, an iso image and a region text
 * inside a LinearLayout root. inflate creates the layout under an optional parent and passes the
 * root to bind. bind resolves the three children in the order arrow, iso, text, and the first one
 * absent ends the lookup with an exception naming it. This class shares the iv_iso id with the
 * list-item binding, but each one searches only below its own root.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class ViewRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIso;

  @NonNull
  public final TextView tvRegion;

  public ViewRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView isoImage, @NonNull TextView regionText) {
    this.rootView = rootView;
    this.ivArrow = arrowImage;
    this.ivIso = isoImage;
    this.tvRegion = regionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view detached, so the attachToParent flag alone decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.view_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that failed.
    // For example, if iv_arrow and iv_iso exist but tv_region does not, id is R.id.tv_region when
    // the throw runs.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_iso;
      ImageView isoImage = ViewBindings.findChildViewById(rootView, id);
      if (isoImage == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast still requires a
      // LinearLayout.
      return new ViewRegionBinding((LinearLayout) rootView, arrowImage, isoImage, regionText);
    }
    // Builds the missing view's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
