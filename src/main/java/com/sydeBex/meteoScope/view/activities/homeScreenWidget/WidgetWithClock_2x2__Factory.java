/*
 * Builds WidgetWithClock_2x2 objects for Toothpick in two steps: the no-argument constructor
 * creates the object, then WidgetWithClock_2x2__MemberInjector sets its viewModel from the scope
 * before it is returned.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WidgetWithClock_2x2__Factory implements Factory<WidgetWithClock_2x2> {
  /**
   * One injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<WidgetWithClock_2x2> memberInjector = new WidgetWithClock_2x2__MemberInjector();

  @Override
  public WidgetWithClock_2x2 createInstance(Scope scope) {
    // The scope passes through unchanged, since getTargetScope returns its argument.
    scope = getTargetScope(scope);
    WidgetWithClock_2x2 widgetWithClock_2x2 = new WidgetWithClock_2x2();
    memberInjector.inject(widgetWithClock_2x2, scope);
    return widgetWithClock_2x2;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
