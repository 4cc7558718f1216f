/*
 * Fills the viewModel field of an already constructed AppWidget_4x2 with the WidgetViewModel that
 * the given Toothpick scope provides.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppWidget_4x2__MemberInjector implements MemberInjector<AppWidget_4x2> {
  @Override
  public void inject(AppWidget_4x2 target, Scope scope) {
    target.viewModel = scope.getInstance(WidgetViewModel.class);
  }
}
