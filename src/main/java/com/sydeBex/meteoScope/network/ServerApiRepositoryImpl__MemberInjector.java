/*
 * Fills ServerApiRepositoryImpl's db and networkStateProvider fields from the given Toothpick
 * scope, looking them up by the AppDB and INetworkStateProvider types after the object exists.
 */
package com.sydeBex.meteoScope.network;

import com.sydeBex.meteoScope.db.AppDB;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServerApiRepositoryImpl__MemberInjector implements MemberInjector<ServerApiRepositoryImpl> {
  @Override
  public void inject(ServerApiRepositoryImpl target, Scope scope) {
    target.db = scope.getInstance(AppDB.class);
    target.networkStateProvider = scope.getInstance(INetworkStateProvider.class);
  }
}
