/*
 * Rewrites a 400 response into a 401 when its JSON status message reports an expired or invalid
 * access token. The body is read through a peek, so downstream code still receives the full
 * original body. All other responses, and any body that fails to parse, pass through unchanged.
 */
package com.talsaria.money.customer.network.interceptors

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ExpiredTokenInterceptor(private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        // Expired or invalid access tokens come back as 400; report them as 401
        if (response.code == 400) {

            try {
                // peekBody copies the body without consuming it; Long.MAX_VALUE puts no limit on
                // the copy.
                val body: ResponseBody = response.peekBody(Long.MAX_VALUE)

                val jsonResponse = gson.fromJson<BaseResponseModel<Any>>(
                    body.string(),
                    ErrorResponseTypeToken().type
                )

                // The match is exact, so any other message, or the same text with different case,
                // leaves the 400.
                if (jsonResponse.status.message == "Access token has been expired" ||
                    jsonResponse.status.message == "Access token is invalid"
                ) {
                    // Only the status code changes; headers and body stay those of the original
                    // response.
                    response = response.newBuilder().code(401).build()
                }

            } catch (e: Exception) {
                // Any failure, such as a non-JSON body or a null status, is recorded and the
                // original 400 is returned.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.toString()
            }
        }

        return response
    }
}
