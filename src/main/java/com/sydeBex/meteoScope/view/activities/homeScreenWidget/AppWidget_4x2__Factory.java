/*
 * Creates AppWidget_4x2 objects for Toothpick: createInstance runs the no-argument constructor,
 * then passes the new object and the scope to AppWidget_4x2__MemberInjector, which fills its
 * viewModel field before the object is returned.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppWidget_4x2__Factory implements Factory<AppWidget_4x2> {
  private MemberInjector<AppWidget_4x2> memberInjector = new AppWidget_4x2__MemberInjector();

  @Override
  public AppWidget_4x2 createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the view model is resolved from whatever scope
    // the caller supplied.
    scope = getTargetScope(scope);
    AppWidget_4x2 appWidget_4x2 = new AppWidget_4x2();
    memberInjector.inject(appWidget_4x2, scope);
    return appWidget_4x2;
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
