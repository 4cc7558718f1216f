/*
 * Runs one city autocomplete call through the repository's serverApi. Once the call returns, it
 * emits a single ApiResult into the collector supplied by the repository's flow.
 */
package com.sydeBex.meteoScope.network

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.sydeBex.meteoScope.model.internal.toAutocompleteCity
import kotlinx.coroutines.flow.FlowCollector

internal class CitiesRequest(
    private val repository: ServerApiRepositoryImpl,
    private val query: String,
    private val locale: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult>,
    ) {
        val response =
            repository.serverApi.getCities(
                query,
                locale,
            )
        if (response.isSuccessful) {
            // A null body yields Success(null); otherwise each entry is converted with
            // toAutocompleteCity.
            val data = response.body()?.map { it.toAutocompleteCity() }
            collector.emit(ApiResult.Success(data))
        } else {
            Firebase.analytics.logEvent("call_server_error") {
                param("code", "${response.code()}")
                param("message", response.message())
                param("getCities", 1L)
            }
            // The HTTP status goes only to analytics; the result carries the error body text and
            // the fixed code 111.
            collector.emit(ApiResult.Error(response.errorBody()?.string(), 111))
        }
    }
}
