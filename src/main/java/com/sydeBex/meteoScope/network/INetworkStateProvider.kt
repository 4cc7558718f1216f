/*
 * Marker type with no members, implemented by NetworkStateProvider and requested by injection.
 */
package com.sydeBex.meteoScope.network

interface INetworkStateProvider
