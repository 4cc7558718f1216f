/*
 * Registers Toothpick bindings for app-wide objects: preferences and the database come from the
 * shared singletons, the server API repository comes through a provider lambda, and the network
 * and billing state providers are built with the given context. This module must be created only
 * after initSingletons has run, because the database binding reads singletonScope.
 */
package com.sydeBex.meteoScope.application

import android.content.Context

import com.sydeBex.meteoScope.db.AppDB
import com.sydeBex.meteoScope.db.DBManager
import com.sydeBex.meteoScope.network.INetworkStateProvider
import com.sydeBex.meteoScope.network.NetworkStateProvider
import com.sydeBex.meteoScope.network.ServerApiRepository
import com.sydeBex.meteoScope.network.appPrefs
import com.sydeBex.meteoScope.network.serverApiRepository
import com.sydeBex.meteoScope.network.billing.BillingStateProvider
import com.sydeBex.meteoScope.network.billing.IBillingStateProvider
import com.sydeBex.meteoScope.preference.AppPrefsRepository

import toothpick.config.Module
import toothpick.ktp.binding.bind

class ApplicationModule(
    context: Context
): Module() {
    init {
        bind<AppPrefsRepository>().toInstance(appPrefs())
        // The no-argument getDBInstance reads the lateinit singletonScope, so it throws
        // UninitializedPropertyAccessException if initSingletons has not run yet.
        bind<AppDB>().toInstance(DBManager.getDBInstance())
        // Binding a provider means the lambda builds the repository when it is requested, not when
        // the module is created.
        bind<ServerApiRepository>().toProviderInstance {
            serverApiRepository()
        }
        bind<INetworkStateProvider>().toInstance(NetworkStateProvider(context))
        bind<IBillingStateProvider>().toInstance(BillingStateProvider(context))
    }
}
