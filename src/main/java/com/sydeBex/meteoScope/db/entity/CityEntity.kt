/*
 * Room row for a saved city, keyed by id; selected marks the current city.
 */
package com.sydeBex.meteoScope.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CityEntity(
    @PrimaryKey
    val id: String,
    val value: String,
    val selected: Boolean = false
)
