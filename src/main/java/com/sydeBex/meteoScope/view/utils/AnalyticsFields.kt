/*
 * Holds process-wide flags and counters about user actions in a companion object, so any screen
 * can set them without an instance. send() sets the Firebase Analytics user id and logs the values
 * as a single "user_behaviour" event. Nothing resets them after sending, so each later call
 * reports the accumulated state again.
 */
package com.sydeBex.meteoScope.view.utils

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class AnalyticsFields {
    companion object {
        var userId: String = ""

        var firstOpen: Boolean = false
        var locationPermissionGranted: Boolean = false
        /**
         * Starts at -1, and send reports "-1" until some code assigns a value.
         */
        var nearbyLocationSelectedIndex: Int = -1
        var atLeastOnceHadResults: Boolean = false
        var mainWeatherShowed: Boolean = false
        var navigateToCityListFromLetsStart: Boolean = false
        var didAnySearchInCityList: Boolean = false
        var selectedCityInCityList: Boolean = false
        var useNearbyLocationInCityList: Boolean = false
        var navigateToDetailedWeather: Boolean = false
        /**
         * Same -1 start as nearbyLocationSelectedIndex, so this is not a zero-based count until
         * code assigns one.
         */
        var detailedWeatherSwipeCount: Int = -1
        var shareWeather: Boolean = false
        var changeCityByNavigationDrawer: Boolean = false
        var enableStatusBarNotification: Boolean = false
        var enableTodayNotification: Boolean = false
        var enableTomorrowNotification: Boolean = false
        var shareLink: Boolean = false
        var isCitySelected: Boolean = false

        /**
         * Reads every field at call time with no locking, and sends each value as a string, so
         * booleans arrive as "true" or "false" text. A new field must also be added to this block,
         * or it is never reported.
         */
        fun send() {
            // Set before logEvent so the event is attributed to this user id.
            Firebase.analytics.setUserId(userId)
            Firebase.analytics.logEvent("user_behaviour") {
                param("firstOpen", firstOpen.toString())
                param("locationPermissionGranted", locationPermissionGranted.toString())
                param("nearbyLocationSelectedIndex", nearbyLocationSelectedIndex.toString())
                param("navigateToCityListFromLetsStart", navigateToCityListFromLetsStart.toString())
                param("didAnySearchInCityList", didAnySearchInCityList.toString())
                param("selectedCityInCityList", selectedCityInCityList.toString())
                param("useNearbyLocationInCityList", useNearbyLocationInCityList.toString())
                param("navigateToDetailedWeather", navigateToDetailedWeather.toString())
                param("detailedWeatherSwipeCount", detailedWeatherSwipeCount.toString())
                param("shareWeather", shareWeather.toString())
                param("changeCityByNavigationDrawer", changeCityByNavigationDrawer.toString())
                param("enableStatusBarNotification", enableStatusBarNotification.toString())
                param("enableTodayNotification", enableTodayNotification.toString())
                param("enableTomorrowNotification", enableTomorrowNotification.toString())
                param("atLeastOnceHadResults", atLeastOnceHadResults.toString())
                param("mainWeatherShowed", mainWeatherShowed.toString())
                param("shareLink", shareLink.toString())
                param("isCitySelected", isCitySelected.toString())
            }
        }
    }
}
