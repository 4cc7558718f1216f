/*
 * Declares the typed handle for the per-day weather item layout: final references to its views,
 * four bindable inputs held in protected fields, and static factories that inflate or attach to
 * item_vertical_weather_for_day. Callers get an instance through inflate or bind, then push values
 * through the abstract setters. The subclass implements those setters to mark the change and
 * schedule a rebind. The getters only read back the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherDayData;

/**
 * Instances are obtained through the static inflate and bind methods below, since the class is
 * abstract and its constructor protected.
 */
public abstract class ItemVerticalWeatherForDayBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked NonNull, so the view must exist
   * in the layout; linearLayout and verticalDayWeatherViewSeparator are held here but receive no
   * bound values in the subclass.
   */
  @NonNull
  public final TextView dayblockDayDateTextview;

  @NonNull
  public final TextView dayblockDayNameTextview;

  @NonNull
  public final TextView dayblockTempMaxTextview;

  @NonNull
  public final TextView dayblockTempMinTextview;

  @NonNull
  public final ImageView dayblockWeatherImageview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final TextView sunsetTime;

  @NonNull
  public final View verticalDayWeatherViewSeparator;

  @NonNull
  public final LinearLayout verticalWeatherForDayLayout;

  /**
   * All four start null and change only through the subclass setters, which also raise a dirty bit
   * and request a rebind; assigning a field directly raises no bit, so the views would not update.
   */
  @Bindable
  protected Boolean mWindInMS;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected WeatherDayData mWeatherForDay;

  @Bindable
  protected Boolean mTempInCelsius;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 0. The view arguments are stored in parameter order, so a swapped argument would bind
   * values into the wrong view.
   */
  protected ItemVerticalWeatherForDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayblockDayDateTextview, TextView dayblockDayNameTextview,
      TextView dayblockTempMaxTextview, TextView dayblockTempMinTextview,
      ImageView dayblockWeatherImageview, LinearLayout linearLayout, TextView sunriseTime,
      TextView sunsetTime, View verticalDayWeatherViewSeparator,
      LinearLayout verticalWeatherForDayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayblockDayDateTextview = dayblockDayDateTextview;
    this.dayblockDayNameTextview = dayblockDayNameTextview;
    this.dayblockTempMaxTextview = dayblockTempMaxTextview;
    this.dayblockTempMinTextview = dayblockTempMinTextview;
    this.dayblockWeatherImageview = dayblockWeatherImageview;
    this.linearLayout = linearLayout;
    this.sunriseTime = sunriseTime;
    this.sunsetTime = sunsetTime;
    this.verticalDayWeatherViewSeparator = verticalDayWeatherViewSeparator;
    this.verticalWeatherForDayLayout = verticalWeatherForDayLayout;
  }

  /**
   * The subclass stores the value, flags it dirty and schedules a rebind; a null here is bound as
   * false.
   */
  public abstract void setWindInMS(@Nullable Boolean WindInMS);

  /**
   * Returns the last value passed to the setter, or null if none was set yet; the same holds for
   * the other getters.
   */
  @Nullable
  public Boolean getWindInMS() {
    return mWindInMS;
  }

  /**
   * A null index is unboxed to 0 when bound.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Setting null does not skip the date, image and temperature bindings; they run and receive null
   * values.
   */
  public abstract void setWeatherForDay(@Nullable WeatherDayData WeatherForDay);

  @Nullable
  public WeatherDayData getWeatherForDay() {
    return mWeatherForDay;
  }

  /**
   * Null or false selects the Fahrenheit strings when bound; true selects the Celsius ones.
   */
  public abstract void setTempInCelsius(@Nullable Boolean TempInCelsius);

  @Nullable
  public Boolean getTempInCelsius() {
    return mTempInCelsius;
  }

  /**
   * The parent supplies layout params; with attachToRoot false the returned root is left for the
   * caller to add.
   */
  @NonNull
  public static ItemVerticalWeatherForDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until it is added.
   */
  @NonNull
  public static ItemVerticalWeatherForDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the two-argument overload below, both handing this layout
   * resource and the given binding component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemVerticalWeatherForDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalWeatherForDayBinding>inflateInternal(inflater, R.layout.item_vertical_weather_for_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVerticalWeatherForDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalWeatherForDayBinding>inflateInternal(inflater, R.layout.item_vertical_weather_for_day, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_vertical_weather_for_day layout; the result
   * of the deprecated overload is cast to this type.
   */
  public static ItemVerticalWeatherForDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalWeatherForDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVerticalWeatherForDayBinding)bind(component, view, R.layout.item_vertical_weather_for_day);
  }
}
