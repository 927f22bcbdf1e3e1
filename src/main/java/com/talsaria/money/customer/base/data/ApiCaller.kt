/*
 * Wraps a Retrofit service built from the given base URL and OkHttp client, and exposes one
 * suspend call that fetches a JSON object. The service is created on the first fetchJson call.
 * That creation goes through a provider which records a build failure to the crash reporter and
 * rebuilds against a fallback address. fetchJson turns a failed response, an empty body or a
 * thrown exception into null.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import db.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiCaller(baseUrl: String, okHttpClient: OkHttpClient) {

    /**
     * Supplies the service to lazy, so under lazy's default synchronization the builder runs once,
     * on first access, even with concurrent callers.
     */
    private class ApiServiceProvider(
        private val baseUrl: String,
        private val okHttpClient: OkHttpClient
    ) : Function0<db.ApiService> {
        override fun invoke(): db.ApiService {
            return try {
                val builder = Retrofit.Builder()
                builder.baseUrl(this.baseUrl)
                builder.addConverterFactory(GsonConverterFactory.create())
                builder.client(this.okHttpClient)
                builder.build()
            } catch (e: Exception) {
                // Falls back to a local base URL when the configured one is rejected
                FirebaseCrashlytics.getInstance().recordException(e)
                val fallbackBuilder = Retrofit.Builder()
                fallbackBuilder.baseUrl("http://localhost")
                fallbackBuilder.addConverterFactory(GsonConverterFactory.create())
                fallbackBuilder.client(this.okHttpClient)
                fallbackBuilder.build()
            }.create(ApiService::class.java)
        }
    }

    private val apiLazy = lazy(ApiServiceProvider(baseUrl, okHttpClient))

    suspend fun fetchJson(url: String): com.google.gson.JsonObject? {
        return try {
            val response = apiLazy.value.getJson(url)

            if(response.isSuccessful){
                val jsonBody = response.body()

                return if(jsonBody != null){
                    jsonBody
                } else {
                    null
                }
            }

            return null
        } catch (e: Exception) {
            // Exceptions from creating the service on first access, or from the call itself, are
            // reported here and end as null.
            CrashReportingRegistrar.reportException(e, e)
            null
        }
    }
}
