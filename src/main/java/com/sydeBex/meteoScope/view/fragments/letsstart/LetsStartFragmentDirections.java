/*
 * Supplies navigation directions from the lets-start screen: the city list action wraps its id in
 * ActionOnlyNavDirections, while the main weather info action is taken from the graph-level
 * LetsStartGraphDirections.
 */
package com.sydeBex.meteoScope.view.fragments.letsstart;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sydeBex.meteoScope.LetsStartGraphDirections;
import com.sydeBex.meteoScope.R;

public class LetsStartFragmentDirections {
  private LetsStartFragmentDirections() {
  }

  @NonNull
  public static NavDirections cityListFragmentAction() {
    return new ActionOnlyNavDirections(R.id.cityListFragmentAction);
  }

  @NonNull
  public static NavDirections mainWeatherInfoFragmentAction() {
    return LetsStartGraphDirections.mainWeatherInfoFragmentAction();
  }
}
