/*
 * Two-valued outcome of a server call: success or error.
 */
package com.sydeBex.meteoScope.network

enum class ApiStatus {
    SUCCESS,
    ERROR
}
