/*
 * Pairs LocationData with an id and a read-only selected flag.
 */
package com.sydeBex.meteoScope.model

data class CityItem(var id: String, var locationData: LocationData, val selected: Boolean)
