/*
 * Sets BaseHomeScreenWidget's viewModel field to the WidgetViewModel instance from the given
 * Toothpick scope.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseHomeScreenWidget__MemberInjector implements MemberInjector<BaseHomeScreenWidget> {
  @Override
  public void inject(BaseHomeScreenWidget target, Scope scope) {
    target.viewModel = scope.getInstance(WidgetViewModel.class);
  }
}
