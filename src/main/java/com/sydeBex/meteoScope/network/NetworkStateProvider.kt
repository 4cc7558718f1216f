/*
 * Exposes the active network on each read of state. isNetworkAvailable returns true only when a
 * network exists and is connected, and returns false when state is null.
 */
package com.sydeBex.meteoScope.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkStateProvider(context: Context) : INetworkStateProvider {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val state: NetworkInfo?
        get() = connectivityManager.activeNetworkInfo
}

fun Context.isNetworkAvailable(): Boolean = NetworkStateProvider(this).state?.isConnected == true
