/*
 * Temperature units; migration picks CELSIUS only from an old true flag.
 */
package com.sydeBex.meteoScope.preference

enum class TemperatureUnit { CELSIUS, FAHRENHEIT }
