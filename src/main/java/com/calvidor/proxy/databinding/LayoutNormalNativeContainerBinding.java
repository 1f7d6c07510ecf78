/*
 * Gives typed access to the views of layout_normal_native_container, a native ad layout whose root
 * is a NativeAdView. Unlike the layout bound by LayoutNativeContainerBinding, it has no body text
 * or headline row, and it wraps the media in a CardView. The inflate overloads pass the inflated
 * root to bind, which looks up six child IDs in order and builds the binding only when all are
 * present. The first missing ID is reported by resource name in a NullPointerException. The root
 * is stored twice, as rootView and as nativeView.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNormalNativeContainerBinding implements ViewBinding {
  /**
   * Same object as nativeView whenever the binding comes from bind; the layout's root must be a
   * NativeAdView for the cast in bind to succeed.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * The CardView that holds the media; it is looked up separately from adMedia, so both IDs must
   * be present.
   */
  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final NativeAdView nativeView;

  /**
   * Stores references as given; the constructor does not enforce that rootView and nativeAd are
   * the same view, which only bind guarantees.
   */
  public LayoutNormalNativeContainerBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull CardView cardMedia, @NonNull ImageButton ibClose,
      @NonNull NativeAdView nativeAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.cardMedia = cardMedia;
    this.ibClose = ibClose;
    this.nativeView = nativeAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; attaching
    // is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_normal_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalNativeContainerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the error path, with id left at the missing ID; falling
    // through to the return means all six children were found.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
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

      id = R.id.card_media;
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no missing-ID check; a root of another
      // type fails with ClassCastException.
      NativeAdView nativeAd = (NativeAdView) rootView;

      return new LayoutNormalNativeContainerBinding((NativeAdView) rootView, adAppIcon,
          adCallToAction, adHeadline, adMedia, cardMedia, ibClose, nativeAd);
    }
    // getResourceName gives the full name of the failed ID, for example
    // com.calvidor.proxy:id/card_media, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
