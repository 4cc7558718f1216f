/*
 * Wraps the server API and the app database. Network calls become ApiResult flows, and a
 * successful weather fetch stores the selected city and its weather as JSON rows. The observe
 * methods turn those rows back into UI models with Gson. The database and network-state fields are
 * injected from the root scope in the constructor. Failures are logged to analytics and mapped to
 * result codes by mapErrorToCode.
 */
package com.sydeBex.meteoScope.network

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.sydeBex.meteoScope.db.AppDB
import com.sydeBex.meteoScope.db.entity.CityEntity
import com.sydeBex.meteoScope.db.entity.WeatherEntity
import com.sydeBex.meteoScope.model.CityItem
import com.sydeBex.meteoScope.model.internal.LocationData
import com.sydeBex.meteoScope.model.internal.WeatherData
import com.sydeBex.meteoScope.model.internal.toLocationData
import com.sydeBex.meteoScope.model.internal.toWeatherData
import com.sydeBex.meteoScope.model.LocationData as UiLocationData
import com.sydeBex.meteoScope.model.WeatherData as UiWeatherData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import toothpick.ktp.KTP
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject

class ServerApiRepositoryImpl(
    val serverApi: ServerApi,
    val gson: Gson,
) : ServerApiRepository {
    @Inject
    lateinit var db: AppDB

    @Inject
    lateinit var networkStateProvider: INetworkStateProvider

    init {
        // Injection runs in the constructor, so the lateinit fields are set before any method uses
        // them.
        KTP
            .openRootScope()
            .inject(this)
    }

    // Cities are ordered with the selected one first
    override fun observeCities(): Flow<CityEntity?> =
        getDatabase()
            .cityDao()
            .observeCities()
            .map { cities -> cities.firstOrNull() }

    /**
     * Emits one result, with the location sent as a "lat,lon" query; for example, lat 52.1 and lon
     * 4.3 become "52.1,4.3".
     */
    override fun fetchWeatherData(
        locale: String,
        lat: String,
        lon: String,
    ): Flow<ApiResult> =
        flow {
            val result = fetchWeatherFromServer("$lat,$lon", locale)
            emit(result)
        }.catch { e ->
            if (e is NullPointerException) {
                // After a NullPointerException upstream, the fetch is repeated with an empty query
                // and no locale, which routes it to the unlocalized getWeather endpoint.
                val result = fetchWeatherFromServer("", null)
                emit(result)
            } else {
                emit(
                    ApiResult.Error(e.message, mapErrorToCode(e)),
                )
                Firebase.analytics.logEvent("repo_server_error") {
                    param("message", e.message.toString())
                    param("method", "fetchWeatherData")
                }
            }
        }

    /**
     * ConnectException maps to 333, SocketTimeoutException to 444 and anything else to 111. The
     * exception is reported to Crashlytics only while the provider reports a connected state, so
     * failures while offline are not recorded.
     */
    fun mapErrorToCode(e: Throwable): Int {
        val code =
            when (e) {
                is ConnectException -> {
                    333
                }

                is SocketTimeoutException -> {
                    444
                }

                else -> {
                    111
                }
            }
        if ((networkStateProvider as NetworkStateProvider).state?.isConnected == true) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return code
    }

    override suspend fun fetchWeatherFromServer(
        query: String,
        locale: String?,
    ): ApiResult =
        try {
            // When not connected, a Crashlytics key records the connection flag, and the request
            // is still attempted afterwards.
            if ((networkStateProvider as NetworkStateProvider).state?.isConnected != true) {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "is_connected_for_widget",
                    (networkStateProvider as NetworkStateProvider).state?.isConnected ?: false,
                )
            }
            // A non-null locale picks the localized endpoint; null, as passed by getWeatherById,
            // picks the plain one.
            val response =
                if (locale != null) {
                    serverApi.getLocalizedWeather(query, locale)
                } else {
                    serverApi.getWeather(query)
                }
            if (response.isSuccessful) {
                val restUpdateWeatherResponse = response.body()
                // The cache is written only when the body has location data. All cities are
                // unselected first, so the inserted city, stored with selected true, becomes the
                // selected one.
                restUpdateWeatherResponse?.locationData?.let {
                    getDatabase()
                        .cityDao()
                        .unselectAllCities()
                    val currentLocationDataSer =
                        Json.encodeToString(
                            LocationData.serializer(),
                            it.toLocationData(),
                        )
                    getDatabase()
                        .cityDao()
                        .insert(CityEntity(it.id, currentLocationDataSer, true))
                    // Weather is stored under the same id as the city row, which links the two.
                    response
                        .body()
                        ?.toWeatherData()
                        ?.let { lw ->
                            val currentWeatherDataSer = Json.encodeToString(WeatherData.serializer(), lw)
                            getDatabase()
                                .weatherDao()
                                .insert(
                                    WeatherEntity(it.id, currentWeatherDataSer),
                                )
                        }
                }
                // A null body throws here, and the catch below turns that into an Error.
                val data = response.body()!!.toWeatherData()
                ApiResult.Success(data)
            } else {
                Firebase.analytics.logEvent("call_server_error") {
                    param("code", "${response.code()}")
                    param("message", response.message())
                    param("getWeatherDataFromServer", 1L)
                }
                ApiResult.Error(response.errorBody()?.string(), 111)
            }
        } catch (e: Throwable) {
            Firebase.analytics.logEvent("call_server_error_catch") {
                param("message", e.message.toString())
                param("getWeatherDataFromServer", 1L)
            }
            e.printStackTrace()
            // Exceptions from the request or from the database writes all land here, so callers
            // receive an Error instead of a thrown exception.
            ApiResult.Error(e.message, mapErrorToCode(e))
        }

    /**
     * Reads the current cached weather row once. An update 9.5 minutes ago gives 570000 ms, which
     * integer-divides to 9 minutes and counts as fresh; 10 minutes gives 10 and is stale. If there
     * is no cached row, the result is false.
     */
    override suspend fun isWeatherCacheFresh(): Boolean {
        return getDatabase()
            .weatherDao()
            .observeWeather()
            .first()
            ?.let { entity ->
                (System.currentTimeMillis() - entity.updateTime) / 60000 < 10
            } ?: false
    }

    /**
     * Location JSON written with kotlinx serialization is decoded here with Gson into the UI
     * LocationData, keeping each row's id and selected flag.
     */
    override fun observeCityItems(): Flow<List<CityItem>> =
        getDatabase()
            .cityDao()
            .observeCities()
            .map { cities ->
                cities.map { CityItem(it.id, gson.fromJson(it.value, UiLocationData::class.java), it.selected) }
            }

    // The stored JSON has the keys of the UI model
    override fun observeWeather(): Flow<UiWeatherData?> =
        getDatabase()
            .weatherDao()
            .observeWeather()
            .map { entity -> entity?.let { gson.fromJson(it.weatherStr, UiWeatherData::class.java) } }

    override fun getWeatherById(): Flow<ApiResult> =
        flow {
            // The selected city's id is used as the query; with no selected city the !! throws and
            // the catch emits an Error.
            val result = fetchWeatherFromServer(getDatabase().cityDao().getSelected()!!.id, null)
            // On success, the emitted data is the weather just written to the database, read back
            // as the UI model, rather than the response's own data.
            emit(if (result is ApiResult.Success) ApiResult.Success(observeWeather().first()) else result)
        }.catch { e ->
            emit(ApiResult.Error(e.message, mapErrorToCode(e)))
        }

    override fun getCities(
        query: String,
        locale: String,
    ): Flow<ApiResult> =
        flow<ApiResult> {
            // The flow's own collector is handed to CitiesRequest, which emits into it directly.
            CitiesRequest(this@ServerApiRepositoryImpl, query, locale)(this)
        }.catch { e ->
            handleCitiesError(e, this@ServerApiRepositoryImpl)
        }

    override fun nearbyLocation(
        query: String,
        lang: String,
        units: String,
    ): Flow<ApiResult> =
        flow<ApiResult> {
            requestNearbyLocation(this@ServerApiRepositoryImpl, query, lang, units)
        }.catch { e ->
            handleNearbyLocationError(e, this@ServerApiRepositoryImpl)
        }

    override suspend fun selectCity(id: String) =
        getDatabase()
            .cityDao()
            .selectCity(id)

    override suspend fun deleteCity(id: String) =
        getDatabase()
            .cityDao()
            .remove(id)

    fun getDatabase() = db
}
