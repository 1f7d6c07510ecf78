/*
 * Gives typed access to the views of layout_native_container, whose children are the pieces of a
 * native ad from the Google Mobile Ads SDK: icon, body, call to action, headline, media, a close
 * button and a headline row. The inflate overloads parse the layout and hand the root to bind,
 * which looks up the seven child IDs in order and builds the binding once all are found. The first
 * missing ID ends the search and is reported by resource name through a NullPointerException. The
 * root is not looked up by ID at all; bind casts it and uses it for two fields.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds layout_native_container, whose root is itself a NativeAdView. rootView and nativeView always
 * refer to the same object.
 */
public final class LayoutNativeContainerBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llHeadline;

  @NonNull
  public final NativeAdView nativeView;

  /**
   * The constructor does not check that rootView and nativeAd match; bind is what passes the same
   * object for both.
   */
  public LayoutNativeContainerBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llHeadline, @NonNull NativeAdView nativeAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.ibClose = ibClose;
    this.llHeadline = llHeadline;
    this.nativeView = nativeAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned NativeAdView is detached and its XML layout params
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated NativeAdView and not the parent; when
    // attaching is requested, addView does it explicitly and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeContainerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the error path after this block, with id still holding the ID
    // that failed; reaching the return means all seven children exist.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_headline;
      LinearLayout llHeadline = ViewBindings.findChildViewById(rootView, id);
      if (llHeadline == null) {
        break missingId;
      }

      // No lookup or null check is done here because the root itself is the ad view; if the
      // layout's root is not a NativeAdView, this cast throws ClassCastException instead of the
      // missing-view exception.
      NativeAdView nativeAd = (NativeAdView) rootView;

      return new LayoutNativeContainerBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, ibClose, llHeadline, nativeAd);
    }
    // The numeric ID is turned into its full resource name, such as com.calvidor.proxy:id/ad_body,
    // so the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
