package com.sydeBex.meteoScope.network

/**
 * Success always has code 200 and no message. Error uses its exception text as the message.
 */
sealed class ApiResult(
    val status: ApiStatus,
    val data: Any?,
    val message: String?,
    val code: Int
){
    data class Success(private val _data: Any?) :
        ApiResult(ApiStatus.SUCCESS, _data, null, 200)

    data class Error(val exception: String?, private val _code: Int, private val _data: Any? = null) :
        ApiResult(ApiStatus.ERROR, _data, exception, _code)
}
