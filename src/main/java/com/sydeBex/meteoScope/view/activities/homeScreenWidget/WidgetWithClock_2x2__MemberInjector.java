/*
 * Gives a constructed WidgetWithClock_2x2 its viewModel by asking the given scope for a
 * WidgetViewModel instance and assigning it.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WidgetWithClock_2x2__MemberInjector implements MemberInjector<WidgetWithClock_2x2> {
  @Override
  public void inject(WidgetWithClock_2x2 target, Scope scope) {
    target.viewModel = scope.getInstance(WidgetViewModel.class);
  }
}
