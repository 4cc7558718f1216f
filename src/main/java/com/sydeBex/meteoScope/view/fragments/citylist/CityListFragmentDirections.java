/*
 * Returns the action from LetsStartGraphDirections that leads from the city list to the main
 * weather screen; the private constructor blocks instantiation.
 */
package com.sydeBex.meteoScope.view.fragments.citylist;

import androidx.navigation.NavDirections;

import com.sydeBex.meteoScope.LetsStartGraphDirections;

public class CityListFragmentDirections {
  private CityListFragmentDirections() {
  }

  public static NavDirections mainWeatherInfoFragmentAction() {
    return LetsStartGraphDirections.mainWeatherInfoFragmentAction();
  }
}
