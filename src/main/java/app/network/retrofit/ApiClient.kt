/*
 * Builds the OkHttp client and the HttpClient Retrofit service used for gateway calls.
 * createApiService resolves a base URL, gets a client from createHttpClient without an
 * authenticator, and hands both to RetrofitFactory. createHttpClient sets per-host concurrency,
 * 60-second timeouts, TLS rules and a fixed interceptor chain. Each call builds a new Dispatcher
 * and client, so calls do not share a connection pool or queue through this object.
 */
package app.network.retrofit

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.network.interceptors.BaseUrlInterceptor
import com.talsaria.money.customer.network.interceptors.DeviceHeaderInterceptor
import com.talsaria.money.customer.network.interceptors.ExpiredTokenInterceptor
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.config.BaseUrlProvider
import db.HttpClient
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.CipherSuite
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

object ApiClient {

    @JvmStatic
    fun createApiService(): HttpClient {
        // A null base URL falls back to a plain-http localhost address, so building the service
        // never fails on a missing URL; the cleartext spec in createHttpClient permits that http
        // scheme.
        val baseUrl = BaseUrlProvider.getBaseUrl() ?: "http://localhost"
        // Passing null leaves OkHttp's default authenticator in place, so this service has no
        // authenticator-driven retry on 401 responses.
        val okHttpClient = createHttpClient(null)
        return RetrofitFactory.createRetrofit(baseUrl, okHttpClient).create(HttpClient::class.java)
    }


    @JvmStatic
    fun createHttpClient(
        authenticator: Authenticator?
    ): OkHttpClient {
        // Takes the application context from BaseApplication, so BaseApplication must be
        // initialised before any client is built.
        val deviceInterceptor = DeviceHeaderInterceptor(BaseApplication.getInstance())

        val dispatcher = Dispatcher()
        // Caps concurrent asynchronous calls to one host at 5. Retrofit suspend calls are enqueued
        // asynchronously, so a sixth simultaneous call to the same host waits in this dispatcher's
        // queue.
        dispatcher.maxRequestsPerHost = 5

        // The TLS spec accepts only TLS 1.2 and only the three listed cipher suites.
        // ConnectionSpec.CLEARTEXT is also listed, so unencrypted http URLs stay usable.
        val builder = OkHttpClient().newBuilder()
            .dispatcher(dispatcher)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectionSpecs(
                listOf(
                    ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .cipherSuites(
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256
                        )
                        .build(),
                    ConnectionSpec.CLEARTEXT
                )
            )

        // Application interceptors run in the order added: device headers, then base URL handling,
        // then logging. Logging therefore records the request after the first two have changed it.
        // ExpiredTokenInterceptor is a network interceptor, so it runs once per network exchange,
        // after the application interceptors.
        val client = builder.build().newBuilder()
            .addInterceptor(deviceInterceptor)
            .addInterceptor(BaseUrlInterceptor(DefaultBaseUrlProvider()))
            // Logs bodies only for debuggable builds
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // The debuggable check reads the installed package's flags. Any exception
                    // inside the inner try yields false without being reported. A
                    // NameNotFoundException reaching the outer handler is sent to Crashlytics and
                    // is also treated as non-debug.
                    val isDebug = try {
                        val pm = BaseApplication.getInstance().packageManager
                        val packageName = BaseApplication.getInstance().packageName
                        try {
                            // FLAG_DEBUGGABLE is a single bit, so the mask is nonzero only when
                            // that bit is set in flags; any other flag bits do not affect the
                            // result.
                            val packageInfo = pm.getPackageInfoCompat(packageName, 0)
                            (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        } catch (e: Exception) {
                            false
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        false
                    }
                    // BODY logs request and response lines, headers and bodies. NONE turns logging
                    // off, so release builds write no traffic to the log.
                    level = if (isDebug) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
                })
            .addNetworkInterceptor(ExpiredTokenInterceptor(Gson()))

        // An authenticator is attached only when the caller supplies one; it lets OkHttp answer
        // authentication challenges by building a new request.
        if (authenticator != null) {
            client.authenticator(authenticator)
        }

        return client.build()
    }
}
