/*
 * Wind speed units; migration picks MPerSecond only from an old true flag.
 */
package com.sydeBex.meteoScope.preference

enum class WindSpeedUnit { MPerSecond, KMPerHour }
