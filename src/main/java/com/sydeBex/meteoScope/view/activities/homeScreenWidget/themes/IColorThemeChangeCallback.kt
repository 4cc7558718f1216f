/*
 * Callback contract for reporting a widget theme choice or an opacity change.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes

interface IColorThemeChangeCallback {
    fun onColorThemeChanged()
    fun onOpacityChanged(newValue: Int)
}
