/*
 * Entry points for building a service of the given type and for turning a Throwable into an
 * instance. Each only forwards its arguments to NetworkResponseReader.fromJson or
 * ExceptionLoggingInstantiator.instantiateOrRecord.
 */
package com.talsaria.money.android.obvator.data

import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor

object ServiceFactory {

    @JvmStatic
    fun <T> create(tokenRefreshInterceptor: TokenRefreshInterceptor, gateUrl: String, type: Class<T>): T =
        NetworkResponseReader.fromJson(tokenRefreshInterceptor, gateUrl, type)
}

fun <T> createRetrofitService(tokenRefreshInterceptor: TokenRefreshInterceptor, gateUrl: String, type: Class<T>): T =
    NetworkResponseReader.fromJson(tokenRefreshInterceptor, gateUrl, type)

fun <T> Throwable.instantiateOfExceptionThrowable(errorLogger: Throwable, type: Class<in T>): T =
    ExceptionLoggingInstantiator.instantiateOrRecord(this, errorLogger, type)
