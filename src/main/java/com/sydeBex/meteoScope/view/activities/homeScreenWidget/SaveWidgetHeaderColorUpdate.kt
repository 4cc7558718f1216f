/*
 * Settings update that stores one widget's header color under its id in a new map, replacing any
 * earlier value for that id.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget

import com.sydeBex.meteoScope.preference.AppSettings

class SaveWidgetHeaderColorUpdate(
    private val id: String,
    private val color: Int
) : suspend (AppSettings) -> AppSettings {
    override suspend fun invoke(settings: AppSettings): AppSettings {
        val map = settings.widgetHeaderColor + (id to color)
        return settings.copy(widgetHeaderColor = map.toMutableMap())
    }
}
