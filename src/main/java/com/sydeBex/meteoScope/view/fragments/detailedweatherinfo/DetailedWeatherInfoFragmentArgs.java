/*
 * Carries the detailed weather screen's two arguments, a selected day index and a non-null
 * WeatherDayData array, in one HashMap keyed by argument name. Instances come from a Bundle, a
 * SavedStateHandle or the Builder, and toBundle or toSavedStateHandle write them back out. Every
 * path that fills the map makes sure both keys are present and the array is not null, throwing
 * IllegalArgumentException otherwise, so the getters can cast without checks.
 */
package com.sydeBex.meteoScope.view.fragments.detailedweatherinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.sydeBex.meteoScope.model.WeatherDayData;

import java.util.Arrays;
import java.util.HashMap;

public class DetailedWeatherInfoFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: selectedDayIndex holds a boxed Integer and weatherData a
   * WeatherDayData[], so every read needs a cast.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  private final HashMap arguments = new HashMap();

  private DetailedWeatherInfoFragmentArgs() {
  }

  private DetailedWeatherInfoFragmentArgs(@SuppressWarnings("unchecked")
      @NonNull HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the Builder leave this instance
    // unchanged; the array itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailedWeatherInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailedWeatherInfoFragmentArgs __result = new DetailedWeatherInfoFragmentArgs();
    // Setting this class's loader lets the Bundle rebuild WeatherDayData objects when it unparcels
    // the array.
    bundle.setClassLoader(DetailedWeatherInfoFragmentArgs.class.getClassLoader());
    // Presence is checked first because getInt returns 0 for a missing key; a missing index must
    // be an error, not day 0.
    if (bundle.containsKey("selectedDayIndex")) {
      int selectedDayIndex;
      selectedDayIndex = bundle.getInt("selectedDayIndex");
      __result.arguments.put("selectedDayIndex", selectedDayIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDayIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("weatherData")) {
      WeatherDayData[] weatherData;
      // getParcelableArray yields a Parcelable[], which cannot be cast to WeatherDayData[], so the
      // elements are copied into a new array of the right type; 7 parcelables give a 7-slot array,
      // and an element of another type makes arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("weatherData");
      if (__array != null) {
        weatherData = new WeatherDayData[__array.length];
        System.arraycopy(__array, 0, weatherData, 0, __array.length);
      } else {
        weatherData = null;
      }
      if (weatherData == null) {
        throw new IllegalArgumentException("Argument \"weatherData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("weatherData", weatherData);
    } else {
      throw new IllegalArgumentException("Required argument \"weatherData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailedWeatherInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailedWeatherInfoFragmentArgs __result = new DetailedWeatherInfoFragmentArgs();
    if (savedStateHandle.contains("selectedDayIndex")) {
      int selectedDayIndex;
      // The stored value is unboxed to int; a present key holding null throws NullPointerException
      // here rather than IllegalArgumentException.
      selectedDayIndex = savedStateHandle.get("selectedDayIndex");
      __result.arguments.put("selectedDayIndex", selectedDayIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDayIndex\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("weatherData")) {
      WeatherDayData[] weatherData;
      // Unlike fromBundle, no element copy is made; the value is cast straight to
      // WeatherDayData[].
      weatherData = savedStateHandle.get("weatherData");
      if (weatherData == null) {
        throw new IllegalArgumentException("Argument \"weatherData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("weatherData", weatherData);
    } else {
      throw new IllegalArgumentException("Required argument \"weatherData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSelectedDayIndex() {
    // Unboxes the stored Integer; every way of building an instance puts this key, so the lookup
    // does not yield null.
    return (int) arguments.get("selectedDayIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WeatherDayData[] getWeatherData() {
    // Returns the stored array itself, so element changes made by the caller show through this
    // instance.
    return (WeatherDayData[]) arguments.get("weatherData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedDayIndex")) {
      int selectedDayIndex = (int) arguments.get("selectedDayIndex");
      __result.putInt("selectedDayIndex", selectedDayIndex);
    }
    if (arguments.containsKey("weatherData")) {
      WeatherDayData[] weatherData = (WeatherDayData[]) arguments.get("weatherData");
      // WeatherDayData[] is accepted where Parcelable[] is expected, which requires WeatherDayData
      // to implement Parcelable.
      __result.putParcelableArray("weatherData", weatherData);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedDayIndex")) {
      int selectedDayIndex = (int) arguments.get("selectedDayIndex");
      __result.set("selectedDayIndex", selectedDayIndex);
    }
    if (arguments.containsKey("weatherData")) {
      WeatherDayData[] weatherData = (WeatherDayData[]) arguments.get("weatherData");
      __result.set("weatherData", weatherData);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailedWeatherInfoFragmentArgs that = (DetailedWeatherInfoFragmentArgs) object;
    if (arguments.containsKey("selectedDayIndex") != that.arguments.containsKey("selectedDayIndex")) {
      return false;
    }
    if (getSelectedDayIndex() != that.getSelectedDayIndex()) {
      return false;
    }
    if (arguments.containsKey("weatherData") != that.arguments.containsKey("weatherData")) {
      return false;
    }
    // The arrays are compared with Object.equals, that is by reference, so two instances holding
    // separate arrays with equal elements are not equal.
    if (getWeatherData() != null ? !getWeatherData().equals(that.getWeatherData()) : that.getWeatherData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: index 2 with an empty array gives 31*1+2 = 33, then 31*33 plus Arrays.hashCode of
    // the empty array, 1, gives 1024.
    result = 31 * result + getSelectedDayIndex();
    result = 31 * result + Arrays.hashCode(getWeatherData());
    return result;
  }

  @Override
  public String toString() {
    // The array is joined with its default Object.toString, so the output shows a type and hash
    // code rather than the days.
    return "DetailedWeatherInfoFragmentArgs{"
        + "selectedDayIndex=" + getSelectedDayIndex()
        + ", weatherData=" + getWeatherData()
        + "}";
  }

  /**
   * Its own map is copied into each built instance, so one builder can produce several instances
   * that do not affect each other's entries.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(int selectedDayIndex, @NonNull WeatherDayData[] weatherData) {
      this.arguments.put("selectedDayIndex", selectedDayIndex);
      if (weatherData == null) {
        throw new IllegalArgumentException("Argument \"weatherData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weatherData", weatherData);
    }

    public Builder(@NonNull DetailedWeatherInfoFragmentArgs original) {
      // Copies the original's entries; the array reference is shared, so both see changes to its
      // elements.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DetailedWeatherInfoFragmentArgs build() {
      DetailedWeatherInfoFragmentArgs result = new DetailedWeatherInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedDayIndex(int selectedDayIndex) {
      this.arguments.put("selectedDayIndex", selectedDayIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWeatherData(@NonNull WeatherDayData[] weatherData) {
      if (weatherData == null) {
        throw new IllegalArgumentException("Argument \"weatherData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weatherData", weatherData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedDayIndex() {
      return (int) arguments.get("selectedDayIndex");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WeatherDayData[] getWeatherData() {
      return (WeatherDayData[]) arguments.get("weatherData");
    }
  }
}
