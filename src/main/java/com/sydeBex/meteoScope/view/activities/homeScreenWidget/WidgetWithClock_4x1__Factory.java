/*
 * Produces WidgetWithClock_4x1 objects for Toothpick: createInstance constructs one with no
 * arguments, then WidgetWithClock_4x1__MemberInjector assigns its viewModel from the scope passed
 * in.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WidgetWithClock_4x1__Factory implements Factory<WidgetWithClock_4x1> {
  private MemberInjector<WidgetWithClock_4x1> memberInjector = new WidgetWithClock_4x1__MemberInjector();

  @Override
  public WidgetWithClock_4x1 createInstance(Scope scope) {
    scope = getTargetScope(scope);
    WidgetWithClock_4x1 widgetWithClock_4x1 = new WidgetWithClock_4x1();
    memberInjector.inject(widgetWithClock_4x1, scope);
    return widgetWithClock_4x1;
  }

  /**
   * Each annotation query returns false, so Toothpick is told this class has no scope, singleton
   * or releasable marking.
   */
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

  /**
   * Returns the given scope as is; createInstance injects from it directly.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
