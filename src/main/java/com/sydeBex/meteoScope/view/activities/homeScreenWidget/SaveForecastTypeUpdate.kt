/*
 * Settings update that returns a copy with widgetForecastDailyType set to daily and all other
 * settings unchanged.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import com.sydeBex.meteoScope.preference.AppSettings

class SaveForecastTypeUpdate(
    private val daily: Boolean
) : suspend (AppSettings) -> AppSettings {
    override suspend fun invoke(settings: AppSettings): AppSettings {
        return settings.copy(widgetForecastDailyType = daily)
    }
}
