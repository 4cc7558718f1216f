/*
 * Pressure units; migration picks HPA only from an old true flag.
 */
package com.sydeBex.meteoScope.preference

enum class PressureUnit { MM, HPA }
