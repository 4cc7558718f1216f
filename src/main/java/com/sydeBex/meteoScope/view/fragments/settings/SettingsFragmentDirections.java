/*
 * Provides argument-free navigation directions from the settings screen to the notification
 * settings and premium settings destinations, each wrapping its action id in an
 * ActionOnlyNavDirections that carries an empty argument Bundle.
 */
package com.sydeBex.meteoScope.view.fragments.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sydeBex.meteoScope.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.actionNotificationSettingsFragment);
  }

  @NonNull
  public static NavDirections actionPremiumSettingFragment() {
    return new ActionOnlyNavDirections(R.id.actionPremiumSettingFragment);
  }
}
