/*
 * Cached weather string for each city, keyed by cityId; updateTime defaults to the creation time
 * in milliseconds.
 */
package com.sydeBex.meteoScope.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WeatherEntity(
    @PrimaryKey
    val cityId: String,
    val weatherStr: String,
    val updateTime: Long = System.currentTimeMillis(),
    val id: Int = 1
)
