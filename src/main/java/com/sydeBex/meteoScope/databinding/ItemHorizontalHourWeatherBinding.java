/*
 * Declares the views and data variables of the hourly weather cell, and the static factories that
 * inflate item_horizontal_hour_weather or attach a binding to an existing view. The final fields
 * hold the views found in the layout. The two bindable fields hold the hour data and the unit
 * choice; abstract setters in the concrete binding write them, and plain getters read them back.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component,
 * so every path ends in inflateInternal or bind with the same layout id.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherHourData;

public abstract class ItemHorizontalHourWeatherBinding extends ViewDataBinding {
  /**
   * getTempInCelsius returns this unchanged, even when it is null; the binding pass treats null as
   * false.
   */
  @Bindable
  protected Boolean mTempInCelsius;

  @Bindable
  protected WeatherHourData mWeather;

  public final ConstraintLayout horizontalWeatherForDayLayout;

  public final TextView hourblockRainTextview;

  public final TextView hourblockTempTextview;

  public final TextView hourblockTimeTextview;

  public final ImageView hourblockWeatherImageview;

  public final ImageView imageView4;

  public final LinearLayout linearLayout;

  public final View view2;

  protected ItemHorizontalHourWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout horizontalWeatherForDayLayout, TextView hourblockRainTextview,
      TextView hourblockTempTextview, TextView hourblockTimeTextview,
      ImageView hourblockWeatherImageview, ImageView imageView4, LinearLayout linearLayout,
      View view2) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalWeatherForDayLayout = horizontalWeatherForDayLayout;
    this.hourblockRainTextview = hourblockRainTextview;
    this.hourblockTempTextview = hourblockTempTextview;
    this.hourblockTimeTextview = hourblockTimeTextview;
    this.hourblockWeatherImageview = hourblockWeatherImageview;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.view2 = view2;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setTempInCelsius(@Nullable Boolean tempInCelsius);

  public Boolean getTempInCelsius() {
    return mTempInCelsius;
  }

  public abstract void setWeather(@Nullable WeatherHourData weather);

  public WeatherHourData getWeather() {
    return mWeather;
  }

  @NonNull
  public static ItemHorizontalHourWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when it is not added, root
    // still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHorizontalHourWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalHourWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalHourWeatherBinding>inflateInternal(inflater, R.layout.item_horizontal_hour_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalHourWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalHourWeatherBinding>inflateInternal(inflater, R.layout.item_horizontal_hour_weather, null, false, component);
  }

  public static ItemHorizontalHourWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalHourWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets bind create the binding that matches this layout for the given
    // view.
    return (ItemHorizontalHourWeatherBinding)bind(component, view, R.layout.item_horizontal_hour_weather);
  }
}
