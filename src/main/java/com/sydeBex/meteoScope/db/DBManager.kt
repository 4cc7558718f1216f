/*
 * Gives two ways to get the Room database: the no-argument form returns the shared instance from
 * singletonScope, while the context form builds a new one.
 */
package com.sydeBex.meteoScope.db

import android.content.Context

import androidx.room.Room

import com.sydeBex.meteoScope.application.singletonScope

class DBManager {
    companion object {
        fun getDBInstance(): AppDB {
            return singletonScope.db
        }
        /**
         * Each call builds a separate database object on the same "meteoscope" file.
         */
        fun getDBInstance(context: Context): AppDB {
            return Room.databaseBuilder(context, AppDB::class.java, "meteoscope").build()
        }
    }
}
