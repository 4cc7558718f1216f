/*
 * Assigns the WidgetViewModel that the given scope resolves to the viewModel field of a
 * WidgetWithClock_4x1 that already exists.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WidgetWithClock_4x1__MemberInjector implements MemberInjector<WidgetWithClock_4x1> {
  @Override
  public void inject(WidgetWithClock_4x1 target, Scope scope) {
    target.viewModel = scope.getInstance(WidgetViewModel.class);
  }
}
