/*
 * Gives typed access to the views of layout_notification_default, whose root is a RelativeLayout
 * with six required children. The inflate overloads pass the inflated root to bind, which finds
 * each child by ID in a fixed order and builds the binding only when none is missing. Otherwise
 * the first absent ID is turned into its resource name and thrown as a NullPointerException. Field
 * types follow the view classes in the layout, not the prefixes of their names.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class LayoutNotificationDefaultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView even though its name starts with iv, because bind looks it up as a TextView.
   */
  @NonNull
  public final TextView ivImg;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout notificationGo;

  /**
   * Typed as ImageView even though its name starts with tv, matching the class bind looks it up
   * as.
   */
  @NonNull
  public final ImageView tvGo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Assigns the references without checks; bind is the path that guarantees each one was found.
   */
  public LayoutNotificationDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivImg, @NonNull ImageView ivLeftIcon,
      @NonNull LinearLayout notificationGo, @NonNull ImageView tvGo, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLeftIcon = ivLeftIcon;
    this.notificationGo = notificationGo;
    this.tvGo = tvGo;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root detached and its layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root as the RelativeLayout itself; attaching is then
    // done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_notification_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path with id still set to the
    // missing ID; reaching the return means all six views were found.
    missingId: {
      id = R.id.iv_img;
      TextView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.notification_go;
      LinearLayout notificationGo = ViewBindings.findChildViewById(rootView, id);
      if (notificationGo == null) {
        break missingId;
      }

      id = R.id.tv_go;
      ImageView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException.
      return new LayoutNotificationDefaultBinding((RelativeLayout) rootView, ivImg, ivLeftIcon,
          notificationGo, tvGo, tvTime, tvValue);
    }
    // The numeric ID is converted to its full resource name, such as
    // com.calvidor.proxy:id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
