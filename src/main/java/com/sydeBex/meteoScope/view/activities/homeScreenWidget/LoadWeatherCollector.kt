/*
 * Passes each successful, non-null weather payload from an API result flow into the widget view
 * model's weather state flow, then clears the view model's refresh flag after every value.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import com.sydeBex.meteoScope.model.WeatherData
import com.sydeBex.meteoScope.network.ApiResult
import com.sydeBex.meteoScope.network.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

class LoadWeatherCollector(
    private val viewModel: WidgetViewModel
) : FlowCollector<ApiResult<WeatherData?>?> {
    override suspend fun emit(value: ApiResult<WeatherData?>?) {
        val status = value?.status
        if (status != null && status == ApiStatus.SUCCESS) {
            val data = value.data
            if (data != null)
                // Failed, null or data-less results leave the previously emitted weather state
                // untouched.
                viewModel._weatherDataStateFlow.emit(data)
        }
        // The refresh indicator is hidden whatever the result was
        viewModel._showRefresh.value = false
    }
}
