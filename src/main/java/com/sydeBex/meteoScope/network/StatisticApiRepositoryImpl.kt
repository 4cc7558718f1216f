/*
 * Sends a statistic for a query together with the selected city's id. After a successful response,
 * it hands a StatisticUpload to the app dispatcher.
 */
package com.sydeBex.meteoScope.network

import app.AppHolder
import com.sydeBex.meteoScope.db.AppDB
import preferences.AppPreferences
import remote.NetworkStateProvider
import remote.ServerApi
import remote.StatisticUpload
import toothpick.ktp.KTP
import javax.inject.Inject

class StatisticApiRepositoryImpl(
    private val serverApi: ServerApi,
) {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var db: AppDB

    @Inject
    lateinit var networkStateProvider: NetworkStateProvider

    init {
        KTP
            .openRootScope()
            .inject(this)
    }

    suspend fun sendCityStatistic(query: String) {
        val cityId = db.cityDao().getSelectedCityEntity()?.id
        // The id is null when no city is selected; an unsuccessful response is ignored and nothing
        // is dispatched.
        val response = serverApi.postStatistic(query, cityId)
        if (response.isSuccessful) {
            AppHolder.get().dispatcher
                .execute(StatisticUpload(query, null))
        }
    }
}
