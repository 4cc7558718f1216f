/*
 * Shortcuts into singletonScope for the preferences repository and the server repository.
 */
package com.sydeBex.meteoScope.network

import com.sydeBex.meteoScope.application.singletonScope
import com.sydeBex.meteoScope.preference.AppPrefsRepository

fun appPrefs(): AppPrefsRepository = singletonScope.appPrefs

/**
 * Builds a new repository on every call.
 */
fun serverApiRepository(): ServerApiRepository =
    ServerApiRepositoryImpl(singletonScope.retrofit.create(ServerApi::class.java), singletonScope.gson)
