package com.sydeBex.meteoScope.network

import com.sydeBex.meteoScope.db.entity.CityEntity
import com.sydeBex.meteoScope.model.CityItem
import com.sydeBex.meteoScope.model.WeatherData
import kotlinx.coroutines.flow.Flow

interface ServerApiRepository {
    // The selected city, null when no city is saved
    fun observeCities(): Flow<CityEntity?>

    // Saved cities, the selected one first
    fun observeCityItems(): Flow<List<CityItem>>

    // Stored weather of the selected city
    fun observeWeather(): Flow<WeatherData?>

    fun fetchWeatherData(locale: String, lat: String, lon: String): Flow<ApiResult>

    // query is "lat,lon" or a city id; the city answered is stored as the single selected one
    // (this is also how a city is added). Success data: model.internal.WeatherData
    suspend fun fetchWeatherFromServer(query: String, locale: String?): ApiResult

    suspend fun isWeatherCacheFresh(): Boolean

    // Refreshes the selected city. Success data: model.WeatherData
    fun getWeatherById(): Flow<ApiResult>

    // Success data: List<model.AutocompleteCity>?
    fun getCities(query: String, locale: String): Flow<ApiResult>

    // query is "lat,lon", units "km" or "mi". Success data: List<model.NearbyLocationData>? (distance in the units asked)
    fun nearbyLocation(query: String, lang: String, units: String): Flow<ApiResult>

    suspend fun selectCity(id: String)

    suspend fun deleteCity(id: String)
}
