/*
 * OkHttp interceptor that sets Accept to application/json on each request it handles, replacing
 * any previous value.
 */
package com.sydeBex.meteoScope.network

import okhttp3.Interceptor
import okhttp3.Response

class AcceptHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
