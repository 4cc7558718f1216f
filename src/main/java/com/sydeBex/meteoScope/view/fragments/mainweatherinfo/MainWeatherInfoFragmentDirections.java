/*
 * Builds navigation directions for leaving the main weather screen. Four destinations take no
 * arguments and wrap their action id in ActionOnlyNavDirections. The detailed-day destination has
 * its own NavDirections type, which keeps a selected day index and a WeatherDayData array in a map
 * and copies them into a Bundle when the navigation library asks for arguments. Its setters return
 * the same instance, so arguments can be changed in a chain before navigating.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherDayData;

import java.util.Arrays;
import java.util.HashMap;

public class MainWeatherInfoFragmentDirections {
  private MainWeatherInfoFragmentDirections() {
  }

  @NonNull
  public static DetailedWeatherInfoFragmentAction detailedWeatherInfoFragmentAction(
      int selectedDayIndex, @NonNull WeatherDayData[] weatherData) {
    return new DetailedWeatherInfoFragmentAction(selectedDayIndex, weatherData);
  }

  @NonNull
  public static NavDirections settingsFragmentAction() {
    return new ActionOnlyNavDirections(R.id.settingsFragmentAction);
  }

  @NonNull
  public static NavDirections aboutFragmentAction() {
    return new ActionOnlyNavDirections(R.id.aboutFragmentAction);
  }

  @NonNull
  public static NavDirections actionMainWeatherInfoFragmentToCityListFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainWeatherInfoFragment_to_cityListFragment);
  }

  @NonNull
  public static NavDirections settingPremiumAction() {
    return new ActionOnlyNavDirections(R.id.settingPremiumAction);
  }

  public static class DetailedWeatherInfoFragmentAction implements NavDirections {
    /**
     * Raw map keyed by the same names used as Bundle keys; the constructor fills both entries and
     * nothing removes them, so the getters' casts always find a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DetailedWeatherInfoFragmentAction(int selectedDayIndex,
        @NonNull WeatherDayData[] weatherData) {
      // The index is stored before the null check; if the check throws, the object is never
      // returned, so no half-built action escapes.
      arguments.put("selectedDayIndex", selectedDayIndex);
      if (weatherData == null) {
        throw new IllegalArgumentException("Argument \"weatherData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("weatherData", weatherData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made earlier show up in the next
      // result; the array goes in as a Parcelable array, which requires WeatherDayData to be
      // Parcelable.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectedDayIndex")) {
        int selectedDayIndex = (int) arguments.get("selectedDayIndex");
        __outBundle.putInt("selectedDayIndex", selectedDayIndex);
      }
      if (arguments.containsKey("weatherData")) {
        WeatherDayData[] weatherData = (WeatherDayData[]) arguments.get("weatherData");
        __outBundle.putParcelableArray("weatherData", weatherData);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The navigation controller looks up the graph action with this id when navigating.
      return R.id.detailedWeatherInfoFragmentAction;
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

    @NonNull
    public DetailedWeatherInfoFragmentAction setSelectedDayIndex(int selectedDayIndex) {
      arguments.put("selectedDayIndex", selectedDayIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DetailedWeatherInfoFragmentAction setWeatherData(
        @NonNull WeatherDayData[] weatherData) {
      if (weatherData == null) {
        throw new IllegalArgumentException("Argument \"weatherData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("weatherData", weatherData);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      DetailedWeatherInfoFragmentAction that = (DetailedWeatherInfoFragmentAction) object;
      if (arguments.containsKey("selectedDayIndex") != that.arguments.containsKey("selectedDayIndex")) {
        return false;
      }
      if (getSelectedDayIndex() != that.getSelectedDayIndex()) {
        return false;
      }
      if (arguments.containsKey("weatherData") != that.arguments.containsKey("weatherData")) {
        return false;
      }
      // Arrays use their inherited equals, which is reference identity, so this check passes only
      // when both actions hold the same array instance or both hold null.
      if (getWeatherData() != null ? !getWeatherData().equals(that.getWeatherData()) : that.getWeatherData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes index, array contents and action id with the multiplier 31; for example index 2
      // gives 31*(31*(31+2)+h)+id, where h is Arrays.hashCode of the array.
      result = 31 * result + getSelectedDayIndex();
      result = 31 * result + Arrays.hashCode(getWeatherData());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array prints as its default object string, not as its elements.
      return "DetailedWeatherInfoFragmentAction(actionId=" + getActionId() + "){"
          + "selectedDayIndex=" + getSelectedDayIndex()
          + ", weatherData=" + getWeatherData()
          + "}";
    }
  }
}
