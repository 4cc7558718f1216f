/*
 * Display strings for one nearby-location row; cityId goes to the click callback.
 */
package com.sydeBex.meteoScope.view.fragments.letsstart

data class NearbyLocationItemModel (
    val cityId: String,
    val cityName: String,
    val cityMajorAndMinor: String,
    val distance: String
)
