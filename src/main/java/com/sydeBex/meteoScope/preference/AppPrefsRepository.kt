/*
 * Keeps app settings in one DataStore backed by a JSON file. AppPrefsSerializer encodes the file,
 * MigrationManager imports the old shared preferences before the first read, and a corrupt file is
 * replaced with default AppSettings. Callers can read the latest snapshot by suspending or
 * blocking, or take the store itself to observe changes.
 */
package com.sydeBex.meteoScope.preference

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.sydeBex.meteoScope.db.AppDB
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AppPrefsRepository(appContext: Context, db: AppDB) {
    private val protoPrefsStore: DataStore<AppSettings> =
        DataStoreFactory.create(
            serializer = AppPrefsSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler { AppSettings() },
            migrations = listOf(MigrationManager(appContext, db)),
            produceFile = { appContext.dataStoreFile("meteoscope-app-settings.json") },
        )

    suspend fun currentPrefs(): AppSettings {
        return protoPrefsStore.data.first()
    }

    /**
     * runBlocking holds the calling thread until the first value arrives, including any pending
     * migration, so a call on the main thread freezes the UI for that time.
     */
    fun prefWithBlockedUI(): AppSettings {
        return runBlocking { protoPrefsStore.data.first() }
    }

    fun prefsStore() = protoPrefsStore

    suspend fun shouldShowDailyForecast(value: Boolean) {
        // updateData applies the copy to the latest stored value and writes it before this
        // function returns.
        protoPrefsStore.updateData { prefs ->
            prefs.copy(showDailyForecast = value)
        }
    }
}
