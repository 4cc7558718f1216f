package com.sydeBex.meteoScope.view.utils

object Utils {
    // Weather code (cloud, precipitation, type digits) to its description, read from R.string.weatherTypeMore
    var weatherTypeMore: HashMap<String?, String?>? = null
}
