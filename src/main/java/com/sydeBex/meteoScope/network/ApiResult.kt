package com.sydeBex.meteoScope.network

/**
 * Success always has code 200 and no message. Error carries its errorMessage as the message.
 */
sealed class ApiResult(
    val status: ApiStatus,
    val data: Any?,
    val message: String?,
    val code: Int
){
    data class Success(private val _data: Any?) :
        ApiResult(ApiStatus.SUCCESS, _data, null, 200)

    data class Error(val errorMessage: String?, private val resultCode: Int, private val _data: Any? = null) :
        ApiResult(ApiStatus.ERROR, _data, errorMessage, resultCode)
}
