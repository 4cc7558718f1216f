/*
 * Room database over the CityEntity and WeatherEntity tables at schema version 1, without schema
 * export; Room supplies the bodies of cityDao and weatherDao.
 */
package com.sydeBex.meteoScope.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.sydeBex.meteoScope.db.dao.CityDAO
import com.sydeBex.meteoScope.db.dao.WeatherDAO
import com.sydeBex.meteoScope.db.entity.CityEntity
import com.sydeBex.meteoScope.db.entity.WeatherEntity

@Database(entities = [CityEntity::class, WeatherEntity::class], version = 1, exportSchema = false)
abstract class AppDB : RoomDatabase() {
    abstract fun cityDao(): CityDAO
    abstract fun weatherDao(): WeatherDAO
}
