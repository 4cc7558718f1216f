/*
 * Builds navigation directions for this graph. Its single action carries no arguments, only the
 * action id mainWeatherInfoFragmentAction.
 */
package com.sydeBex.meteoScope;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LetsStartGraphDirections {
  private LetsStartGraphDirections() {
  }

  @NonNull
  public static NavDirections mainWeatherInfoFragmentAction() {
    return new ActionOnlyNavDirections(R.id.mainWeatherInfoFragmentAction);
  }
}
