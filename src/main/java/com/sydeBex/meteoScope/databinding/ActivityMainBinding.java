/*
 * Holds typed references to the views of the main activity layout, found by id once at bind time.
 * inflate creates the layout and hands its root to bind. bind looks up each required view, wraps
 * the included drawer content in its own LayoutNavigationViewBinding, and builds the object. If a
 * required view is missing, bind throws an exception that names the missing id.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.sydeBex.meteoScope.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final FrameLayout drawerContainer;

  @NonNull
  public final LayoutNavigationViewBinding drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so instances come only from bind, which returns only after every looked-up view was
   * found non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull MaterialToolbar appToolbar, @NonNull FrameLayout drawerContainer,
      @NonNull LayoutNavigationViewBinding drawerContent, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appToolbar = appToolbar;
    this.drawerContainer = drawerContainer;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. On a break, the code after the block then reports
    // exactly the view that was missing.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      MaterialToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.drawer_container;
      FrameLayout drawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      View drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }
      // The included layout's root is found like any other view, then passed to
      // LayoutNavigationViewBinding.bind to get its own binding object.
      LayoutNavigationViewBinding binding_drawerContent = LayoutNavigationViewBinding.bind(drawerContent);

      // The root itself serves as drawerLayout, so getRoot() and drawerLayout return the same
      // object. A root that is not a DrawerLayout fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, adContainer, appToolbar,
          drawerContainer, binding_drawerContent, drawerLayout, rootLayout);
    }
    // The resource name replaces the bare integer in the message, so the failure reads as an id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
