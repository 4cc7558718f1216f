/*
 * Room DAO for saved cities, where the selected flag marks the current city and selectCity moves
 * that flag between rows.
 */
package com.sydeBex.meteoScope.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sydeBex.meteoScope.db.entity.CityEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CityDAO {
    @Query("SELECT * FROM cityEntity")
    fun getAll(): Flow<List<CityEntity>>
    /**
     * Sorting selected DESC puts the row with selected = 1 ahead of the unselected ones.
     */
    @Query("SELECT * FROM cityEntity ORDER BY selected DESC")
    fun observeCities(): Flow<List<CityEntity>>
    /**
     * REPLACE overwrites a city with the same id, including its selected flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(city: CityEntity)
    @Query("SELECT * FROM cityEntity WHERE id = :id")
    fun getCityById(id: String): List<CityEntity>
    /**
     * Returns null when no row is selected, and only one row when several are.
     */
    @Query("SELECT * FROM cityEntity WHERE selected")
    suspend fun getSelected(): CityEntity?
    @Query("UPDATE cityEntity set selected = 0")
    suspend fun unselectAllCities()
    /**
     * With rows a and b, selectCity("b") sets a=0 and b=1, while an unknown id clears every flag.
     */
    @Query("UPDATE cityEntity SET selected = (id = :cityId)")
    suspend fun selectCity(cityId: String)
    @Query("DELETE FROM cityEntity WHERE id = :cityId")
    suspend fun remove(cityId: String)
    @Query("DELETE FROM cityEntity")
    fun removeAll()
}
