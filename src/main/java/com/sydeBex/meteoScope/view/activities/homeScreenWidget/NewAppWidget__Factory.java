/*
 * Supplies NewAppWidget objects to Toothpick by building one with its no-argument constructor and
 * passing it, with the caller's unchanged scope, to NewAppWidget__MemberInjector to set its
 * viewModel.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewAppWidget__Factory implements Factory<NewAppWidget> {
  private MemberInjector<NewAppWidget> memberInjector = new NewAppWidget__MemberInjector();

  @Override
  public NewAppWidget createInstance(Scope scope) {
    scope = getTargetScope(scope);
    NewAppWidget newAppWidget = new NewAppWidget();
    memberInjector.inject(newAppWidget, scope);
    return newAppWidget;
  }

  /**
   * All five annotation queries answer false, so Toothpick sees no scope, singleton or releasable
   * marking on NewAppWidget.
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
