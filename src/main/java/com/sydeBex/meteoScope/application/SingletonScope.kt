/*
 * Keeps process-wide Gson, Room database, preferences repository and Retrofit client behind one
 * lateinit global that initSingletons fills. Reading singletonScope before that call throws.
 * Inside the object, the properties initialize from top to bottom: db before appPrefs, which takes
 * db, and appPrefs before retrofit, which reads the backend URL from prefs.
 */
package com.sydeBex.meteoScope.application

import android.content.Context

import com.google.gson.Gson
import com.sydeBex.meteoScope.db.AppDB
import com.sydeBex.meteoScope.db.DBManager
import com.sydeBex.meteoScope.network.AcceptHeaderInterceptor
import com.sydeBex.meteoScope.preference.AppPrefsRepository

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface SingletonScope {
    val gson: Gson
    val db: AppDB
    val retrofit: Retrofit
    val appPrefs: AppPrefsRepository
}

private fun createRetrofit(
    url: String
): Retrofit {
    // Connect, read and write each time out after 50 seconds, and every request passes through
    // AcceptHeaderInterceptor.
    val client = OkHttpClient.Builder()
        .connectTimeout(50, TimeUnit.SECONDS)
        .readTimeout(50, TimeUnit.SECONDS)
        .writeTimeout(50, TimeUnit.SECONDS)
        .addInterceptor(AcceptHeaderInterceptor())
        .build()
    // GsonConverterFactory.create() makes its own Gson rather than using the scope's gson, and
    // Retrofit rejects a base URL whose path does not end in "/".
    return Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
}

lateinit var singletonScope: SingletonScope

fun initSingletons(context: Context) {
    // Calling this again replaces the scope and builds a fresh database object.
    singletonScope = object : SingletonScope {
        override val gson = Gson()
        override val db: AppDB = DBManager.getDBInstance(context)
        override val appPrefs: AppPrefsRepository =
            AppPrefsRepository(context, db)

        // This must stay below appPrefs because initializers run in order, so an earlier position
        // would read appPrefs before it is set.
        override val retrofit: Retrofit =
            createRetrofit(appPrefs.prefWithBlockedUI().BACKEND_URL)
    }
}
