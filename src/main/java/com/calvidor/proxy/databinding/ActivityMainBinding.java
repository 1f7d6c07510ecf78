package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

/**
 * Binds the activity_main layout, the home screen. The root DrawerLayout is also exposed as
 * drawerLayout; content binds the included layout_main and menu the included layout_drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final FrameLayout layoutConnect;

  @NonNull
  public final LayoutMainBinding content;

  @NonNull
  public final LayoutDrawerBinding menu;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView ivMenu, @NonNull FrameLayout layoutConnect,
      @NonNull LayoutMainBinding content, @NonNull LayoutDrawerBinding menu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivMenu = ivMenu;
    this.layoutConnect = layoutConnect;
    this.content = content;
    this.menu = menu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names the first missing view.
    int id;
    missingId: {
      // drawerLayout is the root itself, so it needs no lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_menu;
      TextView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      FrameLayout layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_main;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The included layout gets its own binding.
      LayoutMainBinding content = LayoutMainBinding.bind(contentView);

      id = R.id.ll_drawer_main;
      View menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }
      // The included layout gets its own binding.
      LayoutDrawerBinding menu = LayoutDrawerBinding.bind(menuView);

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, ivMenu, layoutConnect,
          content, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
