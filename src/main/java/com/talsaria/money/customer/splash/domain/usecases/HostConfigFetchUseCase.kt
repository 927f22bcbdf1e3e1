/*
 * Loads a JSON object from a full URL by cutting it into a base that ends just after the host and
 * a remaining path, then fetching that path through ApiCaller with the injected OkHttpClient. A
 * null URL or any failure yields null.
 */
package com.talsaria.money.customer.splash.domain.usecases

import android.net.Uri

import com.talsaria.money.customer.base.data.ApiCaller
import com.talsaria.money.customer.network.di.LocalizeOkHttpClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.OkHttpClient

class HostConfigFetchUseCase @Inject constructor(
    @LocalizeOkHttpClient private val okHttpClient: OkHttpClient
) : SplashUseCase {


    override suspend fun fetchConfig(localizeFileUrl: String?): JsonObject? {
        try {
            if (localizeFileUrl != null) {
                val baseUrl = Uri.parse(localizeFileUrl)
                // If the authority starts at index 8 and is 15 characters long, the base below is
                // the first 24 characters and the path is everything after them.
                val host = baseUrl.encodedAuthority
                // Base URL runs up to and including the character after the host; the rest is the path
                val substring =
                    localizeFileUrl.substring(
                        0,
                        localizeFileUrl.indexOf(host!!, 0, false) + host.length + 1
                    )

                val path = localizeFileUrl.substring(substring!!.length)
                // A new ApiCaller is built for each call, so the base can differ from one call to
                // the next.
                val config = ApiCaller(
                    substring, okHttpClient
                ).fetchJson(path!!)
                return config
            }
        } catch (e: Exception) {
            // Any exception, including a null authority hitting host!!, is reported to Crashlytics
            // and turned into a null result.
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
        return null
    }
}
