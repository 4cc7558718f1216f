package com.sydeBex.meteoScope.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.sydeBex.meteoScope.db.entity.CityEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CityDAO {
    @Query("SELECT * FROM cityEntity")
    fun getAll(): Flow<List<CityEntity>>
    @Insert
    fun insert(city: CityEntity)
    @Query("SELECT * FROM cityEntity WHERE id = :id")
    fun getCityById(id: String): List<CityEntity>
    @Query("SELECT * FROM cityEntity WHERE selected")
    fun getSelected(): CityEntity
    @Query("UPDATE cityEntity set selected = 0")
    fun unselectCity()
    @Query("DELETE FROM cityEntity WHERE id = :cityId")
    fun remove(cityId: String)
    @Query("DELETE FROM cityEntity")
    fun removeAll()
}
