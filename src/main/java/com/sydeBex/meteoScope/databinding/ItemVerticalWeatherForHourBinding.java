/*
 * Declares the typed handle for the hourly weather item layout: final references to its thirteen
 * views, two bindable inputs in protected fields, and static factories that inflate or attach to
 * item_vertical_weather_for_hour. Callers get an instance through inflate or bind, then set
 * WeatherHourData and the unit flag through the abstract setters. The subclass implements those
 * setters to mark the change and rebind. The getters only return the stored fields.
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
import com.sydeBex.meteoScope.model.WeatherHourData;

/**
 * Instances are obtained through the static inflate and bind methods, since the class is abstract
 * and its constructor protected.
 */
public abstract class ItemVerticalWeatherForHourBinding extends ViewDataBinding {
  /**
   * Only the root and the five hourblock views receive bound values in the subclass. imageView4,
   * imageView5, linearLayout, the two separators, yestardayTextView and yesterdayText are only
   * held here.
   */
  @NonNull
  public final LinearLayout horizontalWeatherForHourLayout;

  @NonNull
  public final TextView hourblockHumidityTextview;

  @NonNull
  public final TextView hourblockRainTextview;

  @NonNull
  public final TextView hourblockTempTextview;

  @NonNull
  public final TextView hourblockTimeTextview;

  @NonNull
  public final ImageView hourblockWeatherImageview;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View separator2;

  @NonNull
  public final View verticalHourWeatherViewSeparator;

  @NonNull
  public final LinearLayout yestardayTextView;

  @NonNull
  public final TextView yesterdayText;

  /**
   * Both start null. Writing them directly rather than through the setters raises no dirty bit, so
   * the views would not update.
   */
  @Bindable
  protected WeatherHourData mWeatherHourData;

  @Bindable
  protected Boolean mTempInCelsius;

  /**
   * Stores the views handed over by the subclass in parameter order, so a swapped argument would
   * bind values into the wrong view. The subclass passes 0 as the observed field count.
   */
  protected ItemVerticalWeatherForHourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout horizontalWeatherForHourLayout,
      TextView hourblockHumidityTextview, TextView hourblockRainTextview,
      TextView hourblockTempTextview, TextView hourblockTimeTextview,
      ImageView hourblockWeatherImageview, ImageView imageView4, ImageView imageView5,
      LinearLayout linearLayout, View separator2, View verticalHourWeatherViewSeparator,
      LinearLayout yestardayTextView, TextView yesterdayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalWeatherForHourLayout = horizontalWeatherForHourLayout;
    this.hourblockHumidityTextview = hourblockHumidityTextview;
    this.hourblockRainTextview = hourblockRainTextview;
    this.hourblockTempTextview = hourblockTempTextview;
    this.hourblockTimeTextview = hourblockTimeTextview;
    this.hourblockWeatherImageview = hourblockWeatherImageview;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout = linearLayout;
    this.separator2 = separator2;
    this.verticalHourWeatherViewSeparator = verticalHourWeatherViewSeparator;
    this.yestardayTextView = yestardayTextView;
    this.yesterdayText = yesterdayText;
  }

  /**
   * A null value makes every hourly text and the image binding receive null.
   */
  public abstract void setWeatherHourData(@Nullable WeatherHourData WeatherHourData);

  /**
   * Returns the last value set, or null before any setter call; the same holds for
   * getTempInCelsius.
   */
  @Nullable
  public WeatherHourData getWeatherHourData() {
    return mWeatherHourData;
  }

  /**
   * Null or false selects the Fahrenheit maximum when bound; true selects the Celsius one.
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
  public static ItemVerticalWeatherForHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemVerticalWeatherForHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component and pass this layout resource
   * straight to inflateInternal; the other overloads delegate here with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemVerticalWeatherForHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalWeatherForHourBinding>inflateInternal(inflater, R.layout.item_vertical_weather_for_hour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVerticalWeatherForHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalWeatherForHourBinding>inflateInternal(inflater, R.layout.item_vertical_weather_for_hour, null, false, component);
  }

  /**
   * view must be the root of an inflated item_vertical_weather_for_hour layout; the result of the
   * deprecated overload is cast to this type.
   */
  public static ItemVerticalWeatherForHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalWeatherForHourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVerticalWeatherForHourBinding)bind(component, view, R.layout.item_vertical_weather_for_hour);
  }
}
