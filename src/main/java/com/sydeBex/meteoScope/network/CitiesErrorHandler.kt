/*
 * Handles a failure thrown while fetching cities. It logs a call_server_error_catch analytics
 * event tagged getCities with the exception message, prints the stack trace, and emits
 * ApiResult.Error with the code from repository.mapErrorToCode.
 */
package com.sydeBex.meteoScope.network

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult>.handleCitiesError(
    e: Throwable,
    repository: ServerApiRepositoryImpl,
) {
    Firebase.analytics.logEvent("call_server_error_catch") {
        this.param("getCities", 1L)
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
