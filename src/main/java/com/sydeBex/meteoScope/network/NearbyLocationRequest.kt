/*
 * Calls serverApi.nearbyLocation with the query, language and units, and emits one ApiResult into
 * the collector. A successful response maps each body item through toNearbyLocationData. Otherwise
 * a call_server_error event records the HTTP code and message before an Error is emitted.
 * Exceptions from the call are not caught here.
 */
package com.sydeBex.meteoScope.network

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.sydeBex.meteoScope.model.internal.toNearbyLocationData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult>.requestNearbyLocation(
    repository: ServerApiRepositoryImpl,
    query: String,
    lang: String,
    units: String,
) {
    val response = repository.serverApi.nearbyLocation(query, lang, units)
    if (response.isSuccessful()) {
        // A successful response with no body emits Success(null), not an empty list.
        emit(ApiResult.Success(response.body()?.map { it.toNearbyLocationData() }))
    } else {
        Firebase.analytics.logEvent("call_server_error") {
            this.param("getNearbyLocation", 1L)
            this.param("code", "${response.code()}")
            this.param("message", response.message())
        }
        // The error carries the raw error body text and the fixed code 111 whatever the HTTP
        // status, so a 404 and a 500 both give 111.
        emit(
            ApiResult.Error(
                errorMessage = response.errorBody()?.string(),
                resultCode = 111,
            ),
        )
    }
}
