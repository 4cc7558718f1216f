/*
 * Abstract data-binding base for the detailed weather layout. It exposes six laid-out views as
 * public final fields, one of them a nested binding. It also holds two bindable variables, a
 * DetailedWeatherInfoViewModel and a WeatherDayData, whose setters a subclass implements. The
 * static inflate and bind factories create or wrap the layout, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherDayData;
import com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.DetailedWeatherInfoViewModel;

public abstract class FragmentDetailedWeatherInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsWrapContainer;

  @NonNull
  public final ViewPager2 detailedWeatherViewPager;

  @NonNull
  public final TabLayout dotsTB;

  @NonNull
  public final LinearLayout expandArrow;

  /**
   * A nested binding, so the included layout's views are reached through this object rather than
   * as direct fields.
   */
  @NonNull
  public final LayoutSecondExpandableBinding expandableLayout;

  @NonNull
  public final Toolbar homeAppBarToolbar;

  /**
   * Written by the subclass's setViewModel; the getter below only reads it back.
   */
  @Bindable
  protected DetailedWeatherInfoViewModel mViewModel;

  @Bindable
  protected WeatherDayData mWeather;

  /**
   * _localFieldCount goes to ViewDataBinding to size the table of observed fields; the view
   * arguments arrive already located by the subclass.
   */
  protected FragmentDetailedWeatherInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adsWrapContainer, ViewPager2 detailedWeatherViewPager,
      TabLayout dotsTB, LinearLayout expandArrow, LayoutSecondExpandableBinding expandableLayout,
      Toolbar homeAppBarToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsWrapContainer = adsWrapContainer;
    this.detailedWeatherViewPager = detailedWeatherViewPager;
    this.dotsTB = dotsTB;
    this.expandArrow = expandArrow;
    this.expandableLayout = expandableLayout;
    this.homeAppBarToolbar = homeAppBarToolbar;
  }

  public abstract void setViewModel(@Nullable DetailedWeatherInfoViewModel viewModel);

  public abstract void setWeather(@Nullable WeatherDayData weather);

  @Nullable
  public DetailedWeatherInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public WeatherDayData getWeather() {
    return mWeather;
  }

  @NonNull
  public static FragmentDetailedWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailedWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailedWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout inflateInternal inflates; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<FragmentDetailedWeatherInfoBinding>inflateInternal(inflater, R.layout.fragment_detailed_weather_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailedWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentDetailedWeatherInfoBinding>inflateInternal(inflater, R.layout.fragment_detailed_weather_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentDetailedWeatherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailedWeatherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class that matches
    // fragment_detailed_weather_info.
    return (FragmentDetailedWeatherInfoBinding)bind(component, view, R.layout.fragment_detailed_weather_info);
  }
}
