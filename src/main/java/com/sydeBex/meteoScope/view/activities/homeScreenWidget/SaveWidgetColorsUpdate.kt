/*
 * Settings update that stores one widget's text and background colors under its id.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import com.sydeBex.meteoScope.preference.AppSettings

class SaveWidgetColorsUpdate(
    private val id: String,
    private val colorText: Int,
    private val colorBg: Int
) : suspend (AppSettings) -> AppSettings {
    override suspend fun invoke(settings: AppSettings): AppSettings {
        // Adding a pair yields a new map with the id added or its color replaced; for example,
        // {a=1} + (a to 2) gives {a=2}.
        return settings.copy(
            widgetsTextColor = (settings.widgetsTextColor + (id to colorText)).toMutableMap(),
            widgetBackgroundColor = (settings.widgetBackgroundColor + (id to colorBg)).toMutableMap()
        )
    }
}
