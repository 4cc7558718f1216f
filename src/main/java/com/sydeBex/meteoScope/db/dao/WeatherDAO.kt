/*
 * Room DAO for cached weather, keeping one row per city id and observing the row of the selected
 * city.
 */
package com.sydeBex.meteoScope.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sydeBex.meteoScope.db.entity.WeatherEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherDAO {
    /**
     * REPLACE keys on cityId, so a new insert for a city overwrites its old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(city: WeatherEntity)
    @Query("DELETE FROM weatherEntity")
    fun clear()
    /**
     * With several rows, this single-object Flow yields only the first one.
     */
    @Query("SELECT * FROM weatherEntity")
    fun getWeather(): Flow<WeatherEntity?>
    /**
     * Emits null when no city is selected or the selected city has no stored weather.
     */
    @Query("SELECT * FROM weatherEntity WHERE cityId IN (SELECT id FROM cityEntity WHERE selected)")
    fun observeWeather(): Flow<WeatherEntity?>
}
