/*
 * Retrofit endpoints of the weather server. Each one suspends and returns a Response, so error
 * statuses come back inside it rather than as exceptions. getWeather and getLocalizedWeather share
 * the weather path, and the second also sends lang.
 */
package com.sydeBex.meteoScope.network

import com.sydeBex.meteoScope.model.rest.RestAutocompleteCity
import com.sydeBex.meteoScope.model.rest.RestNearbyLocationData
import com.sydeBex.meteoScope.model.rest.RestWeatherData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServerApi {
    @GET("weather")
    suspend fun getWeather(@Query("q") query: String): Response<RestWeatherData>

    @GET("weather")
    suspend fun getLocalizedWeather(
        @Query("q") query: String,
        @Query("lang") locale: String,
    ): Response<RestWeatherData>

    @GET("cities")
    suspend fun getCities(
        @Query("q") query: String,
        @Query("lang") locale: String,
    ): Response<List<RestAutocompleteCity>>

    @GET("nearby")
    suspend fun nearbyLocation(
        @Query("q") query: String,
        @Query("lang") lang: String,
        @Query("units") units: String,
    ): Response<List<RestNearbyLocationData>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null cityId sends only q.
     */
    @POST("statistic")
    suspend fun postStatistic(
        @Query("q") query: String,
        @Query("cityId") cityId: String?,
    ): Response<Unit>
}
