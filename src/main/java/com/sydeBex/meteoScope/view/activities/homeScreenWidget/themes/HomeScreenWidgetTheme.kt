/*
 * Builds a home screen widget color theme and resolves its text and background colors from
 * resources. Instances come only from the companion factory, which pairs each of the four theme
 * types with fixed color resource ids and returns null for a null type. The resolved background
 * color is combined with a mutable opacity to give the widget body color, and a lower alpha gives
 * the header color. Both getters read opacity at call time, so set it before asking for colors.
 */
package com.sydeBex.meteoScope.view.activities.homeScreenWidget.themes

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.sydeBex.meteoScope.R

class HomeScreenWidgetTheme private constructor(
    context: Context,
    val themeType: ThemeType,
    @ColorRes val textColorId: Int,
    @ColorRes val backgroundColorId: Int
) {
    /**
     * 178 of 255 alpha, roughly 70 percent opaque, applies until opacity is changed.
     */
    private val DEFAULT_OPACITY_VALUE = 178

    /**
     * Resolved once at construction from the given context, so these colors stay fixed for the
     * instance's life.
     */
    val textColor: Int = ContextCompat.getColor(context, textColorId)
    val backgroundColor: Int = ContextCompat.getColor(context, backgroundColorId)
    /**
     * Used as the alpha channel, so meaningful values are 0 to 255.
     */
    var opacity: Int = DEFAULT_OPACITY_VALUE

    fun getBackgroundColorWithOpacity(): Int {
        return Color.argb(
            opacity,
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)
        )
    }

    // The header is drawn more transparent than the widget body
    fun getHeaderColorWithOpacity(): Int {
        // For example, opacity 178 gives 178 / 1.5 = 118.67, which is truncated to 118.
        val newOpacity = if (opacity == 0) 0 else (opacity / 1.5).toInt()
        return Color.argb(
            newOpacity,
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)
        )
    }

    companion object {

        @ColorRes
        private val WHITE_THEME_BACKGROUND_COLOR_ID: Int = R.color.widget_theme_white

        @ColorRes
        private val WHITE_THEME_TEXT_COLOR_ID: Int = R.color.new_black

        @ColorRes
        private val BLACK_THEME_BACKGROUND_COLOR_ID: Int = R.color.new_black

        @ColorRes
        private val BLACK_THEME_TEXT_COLOR_ID: Int = R.color.new_white

        @ColorRes
        private val TEAL_THEME_BACKGROUND_COLOR_ID: Int = R.color.widget_theme_teal_dark

        @ColorRes
        private val TEAL_THEME_TEXT_COLOR_ID: Int = R.color.new_white

        @ColorRes
        private val BLUE_THEME_BACKGROUND_COLOR_ID: Int = R.color.widget_theme_blue_color

        @ColorRes
        private val BLUE_THEME_TEXT_COLOR_ID: Int = R.color.new_white

        /**
         * Each call resolves the colors again and returns a new instance that starts at the
         * default opacity.
         */
        fun createWidgetTheme(context: Context, type: ThemeType?): HomeScreenWidgetTheme? {
            return when (type) {
                ThemeType.WHITE_WIDGET_THEME -> {
                    HomeScreenWidgetTheme(context, type, WHITE_THEME_TEXT_COLOR_ID, WHITE_THEME_BACKGROUND_COLOR_ID)
                }
                ThemeType.BLACK_WIDGET_THEME -> {
                    HomeScreenWidgetTheme(context, type, BLACK_THEME_TEXT_COLOR_ID, BLACK_THEME_BACKGROUND_COLOR_ID)
                }
                ThemeType.TEAL_WIDGET_THEME -> {
                    HomeScreenWidgetTheme(context, type, TEAL_THEME_TEXT_COLOR_ID, TEAL_THEME_BACKGROUND_COLOR_ID)
                }
                ThemeType.BLUE_WIDGET_THEME -> {
                    HomeScreenWidgetTheme(context, type, BLUE_THEME_TEXT_COLOR_ID, BLUE_THEME_BACKGROUND_COLOR_ID)
                }
                else -> null
            }
        }
    }
}
