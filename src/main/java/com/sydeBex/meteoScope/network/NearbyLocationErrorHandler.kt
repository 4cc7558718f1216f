/*
 * Does the same for the nearby-location call as handleCitiesError does for cities. It logs the
 * same analytics event, tagged getNearbyLocation, prints the stack trace, and emits an
 * ApiResult.Error carrying the message and the repository.mapErrorToCode result.
 */
package com.sydeBex.meteoScope.network

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult>.handleNearbyLocationError(
    e: Throwable,
    repository: ServerApiRepositoryImpl,
) {
    Firebase.analytics.logEvent("call_server_error_catch") {
        this.param("getNearbyLocation", 1L)
        this.param("message", "${e.message}")
    }
    e.printStackTrace()
    emit(
        ApiResult.Error(
            errorMessage = e.message,
            resultCode = repository.mapErrorToCode(e),
        ),
    )
}
