/*
 * Assigns NewAppWidget's viewModel from the WidgetViewModel instance resolved by the supplied
 * scope; the target must already exist.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewAppWidget__MemberInjector implements MemberInjector<NewAppWidget> {
  @Override
  public void inject(NewAppWidget target, Scope scope) {
    target.viewModel = scope.getInstance(WidgetViewModel.class);
  }
}
