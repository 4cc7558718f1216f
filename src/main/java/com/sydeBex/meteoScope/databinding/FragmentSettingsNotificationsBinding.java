/*
 * Holds typed references to the views of the fragment_settings_notifications layout and the
 * NotificationViewModel variable bound to them. Its inflate and bind factories mirror the settings
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and every
 * path ends in ViewDataBinding.inflateInternal or the inherited bind with this layout id fixed.
 * The view fields are final and set once by the constructor, while the view model field stays null
 * until a concrete subclass's setViewModel stores one.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.settings.notification.NotificationViewModel;

/**
 * Because this class is abstract, every object handed out by the factories is an instance of a
 * concrete subclass that implements setViewModel.
 */
public abstract class FragmentSettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial constNotification;

  @NonNull
  public final TextView currentWeatherNotifDescr;

  @NonNull
  public final TextView currentWeatherNotifTitle;

  @NonNull
  public final TextView getTodayWeatherNotifAt;

  @NonNull
  public final TextView getTomorrowWeatherNotifAt;

  @NonNull
  public final MaterialToolbar homeAppBarToolbar;

  @NonNull
  public final LinearLayout llTodayWeather;

  @NonNull
  public final LinearLayout llTomorrowWeather;

  @NonNull
  public final TextView notificationByTimeTitle;

  @NonNull
  public final SwitchMaterial notificationOnToday;

  @NonNull
  public final SwitchMaterial notificationOnTomorrow;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView tomorrowText;

  /**
   * Bindable backing field for the notification view model. getViewModel returns it, and it is
   * null before any model is set.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Receives each view already located and cast by the concrete subclass. _localFieldCount tells
   * the base class how many observable values that subclass tracks.
   */
  protected FragmentSettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial constNotification, TextView currentWeatherNotifDescr,
      TextView currentWeatherNotifTitle, TextView getTodayWeatherNotifAt,
      TextView getTomorrowWeatherNotifAt, MaterialToolbar homeAppBarToolbar,
      LinearLayout llTodayWeather, LinearLayout llTomorrowWeather, TextView notificationByTimeTitle,
      SwitchMaterial notificationOnToday, SwitchMaterial notificationOnTomorrow,
      TextView todayText, TextView tomorrowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constNotification = constNotification;
    this.currentWeatherNotifDescr = currentWeatherNotifDescr;
    this.currentWeatherNotifTitle = currentWeatherNotifTitle;
    this.getTodayWeatherNotifAt = getTodayWeatherNotifAt;
    this.getTomorrowWeatherNotifAt = getTomorrowWeatherNotifAt;
    this.homeAppBarToolbar = homeAppBarToolbar;
    this.llTodayWeather = llTodayWeather;
    this.llTomorrowWeather = llTomorrowWeather;
    this.notificationByTimeTitle = notificationByTimeTitle;
    this.notificationOnToday = notificationOnToday;
    this.notificationOnTomorrow = notificationOnTomorrow;
    this.todayText = todayText;
    this.tomorrowText = tomorrowText;
  }

  /**
   * Left to the concrete subclass, which decides how storing a model, or null, schedules a rebind
   * of the views.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the layout id, so the base class creates this binding type for the inflated tree.
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, null, false, component);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings_notifications, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class picks the matching binding, which makes the cast
    // hold.
    return (FragmentSettingsNotificationsBinding)bind(component, view, R.layout.fragment_settings_notifications);
  }
}
