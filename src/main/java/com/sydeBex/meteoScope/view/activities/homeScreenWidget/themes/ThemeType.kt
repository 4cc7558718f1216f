/*
 * Lists the four widget color themes that createWidgetTheme maps to color resources.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes

enum class ThemeType {
    BLACK_WIDGET_THEME,
    WHITE_WIDGET_THEME,
    TEAL_WIDGET_THEME,
    BLUE_WIDGET_THEME,
}
