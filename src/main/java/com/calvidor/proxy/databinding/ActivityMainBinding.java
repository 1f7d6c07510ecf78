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
 * mainDrawer; layoutMain binds the included layout_main and llDrawerMain the included
 * layout_drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout mainDrawer;

  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final FrameLayout layoutConnect;

  @NonNull
  public final LayoutMainBinding layoutMain;

  @NonNull
  public final LayoutDrawerBinding llDrawerMain;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout mainDrawer,
      @NonNull TextView ivMenu, @NonNull FrameLayout layoutConnect,
      @NonNull LayoutMainBinding layoutMain, @NonNull LayoutDrawerBinding llDrawerMain) {
    this.rootView = rootView;
    this.mainDrawer = mainDrawer;
    this.ivMenu = ivMenu;
    this.layoutConnect = layoutConnect;
    this.layoutMain = layoutMain;
    this.llDrawerMain = llDrawerMain;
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
      // mainDrawer is the root itself, so it needs no lookup.
      DrawerLayout mainDrawer = (DrawerLayout) rootView;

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
      View layoutMainView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainView == null) {
        break missingId;
      }
      // The included layout gets its own binding.
      LayoutMainBinding layoutMain = LayoutMainBinding.bind(layoutMainView);

      id = R.id.ll_drawer_main;
      View llDrawerMainView = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerMainView == null) {
        break missingId;
      }
      // The included layout gets its own binding.
      LayoutDrawerBinding llDrawerMain = LayoutDrawerBinding.bind(llDrawerMainView);

      return new ActivityMainBinding((DrawerLayout) rootView, mainDrawer, ivMenu, layoutConnect,
          layoutMain, llDrawerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
