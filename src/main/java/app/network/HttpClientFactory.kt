/*
 * Builds HTTP clients of type z_2 for the app. createClient starts from a fresh builder, applies
 * the dispatcher, passes one timeout value to three builder settings and sets the connection
 * specs. In non-debuggable builds, it also pins the configured host. createAuthenticatedClient
 * calls createClient with 60 seconds and adds device-header, base-URL, logging and expired-token
 * interceptors. It also installs the token refresh interceptor when one is given.
 * createLoggingInterceptor repeats the same debuggable-flag check, so pinning and body logging
 * follow the same flag.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.talsaria.money.customer.constant.model.ConfigurationsModel
import com.talsaria.money.customer.network.domain.ConfigRepository
import com.talsaria.money.customer.network.interceptors.BaseUrlInterceptor
import com.talsaria.money.customer.network.interceptors.DeviceHeaderInterceptor
import com.talsaria.money.customer.network.interceptors.ExpiredTokenInterceptor
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import com.talsaria.money.customer.utility.ext.getPackageInfoCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlin.collections.p_2
import kotlin.collections.w_2
import kotlin.text.q_2
import okhttp3.g
import okhttp3.i0
import okhttp3.i_2
import okhttp3.k_2
import okhttp3.o_2
import okhttp3.z_2

/**
 * Factory for creating configured OkHttpClient instances
 */
object HttpClientFactory {
    
    /**
     * Creates a basic HTTP client without authentication interceptors
     */
    fun createClient(
        connectionTimeout: Long,
        context: Context,
        configRepository: ConfigRepository
    ): z_2 {
        val dispatcher = o_2()
        dispatcher.c()

        // This SSL context is initialised but never installed on the client
        val trustAllCerts: Array<TrustManager> = arrayOf(
            object : X509TrustManager {
                @SuppressLint("TrustAllX509TrustManager")
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                @SuppressLint("TrustAllX509TrustManager")
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            }
        )
        try {
            SSLContext.getInstance("SSL").init(null, trustAllCerts, SecureRandom())
        } catch (e: NoSuchAlgorithmException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        val builder = z_2.a_2(z_2())
        builder.a = dispatcher
        // The same connectionTimeout, read as seconds, is passed to c, a and d;
        // createAuthenticatedClient passes 60, so all three get 60 seconds.
        builder.c(connectionTimeout, TimeUnit.SECONDS)
        builder.a(connectionTimeout, TimeUnit.SECONDS)
        builder.d(connectionTimeout, TimeUnit.SECONDS)
        // TLS 1.2 spec limited to selected cipher suites, followed by a second spec
        val connectionSpec = k_2.a_2(k_2.e)
        connectionSpec.f(i0.TLS_1_2)
        connectionSpec.c(i_2.m, i_2.o, i_2.j)
        builder.b(p_2.a(connectionSpec.a(), k_2.f))

        val packageManager = context.packageManager
        val packageName = context.packageName

        // Detect a debuggable build
        val isDebug = try {
            val packageInfo = packageManager.getPackageInfoCompat(packageName, 0)
            // Kotlin's infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE)
            // != 0; a flags value of 2 gives true.
            packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
        
        // Certificate pinning is applied only to non-debuggable builds
        if (!isDebug) {
            val pinBuilder = g.a_2()
            // config can be null; then the let block is skipped and builder.v is left as the fresh
            // builder set it.
            val config: ConfigurationsModel? = w_2.E(configRepository.order)
            config?.let { config ->
                val host = q_2.q(q_2.q(config.host, "https://", ""), "/", "")

                // Each certificate string becomes one pin for host, prefixed with sha256/, so a
                // value X yields sha256/X; an empty list adds nothing to pinBuilder.a.
                config.certificate.forEach { certificate ->
                    pinBuilder.a.add(g.c_2(host, "sha256/$certificate"))
                }

                val certificatePinner = g(w_2.g0(pinBuilder.a), null)
                // builder.D is cleared only when the new pinner differs from the current
                // builder.v, so this comparison has to run before builder.v is overwritten below.
                if (certificatePinner != builder.v) {
                    builder.D = null
                }

                builder.v = certificatePinner
            }
        }

        return z_2(builder)
    }

    /**
     * Creates an authenticated HTTP client with all necessary interceptors
     */
    fun createAuthenticatedClient(
        context: Context,
        configRepository: ConfigRepository,
        refreshTokenInterceptor: TokenRefreshInterceptor?,
        baseUrlInterceptor: BaseUrlInterceptor
    ): z_2 {
        // A new DeviceHeaderInterceptor is made for each client from the given context.
        val deviceHeaderInterceptor = DeviceHeaderInterceptor(context)

        val client = createClient(60L, context, configRepository)

        // Starts from the client returned by createClient. Adds the device-header, base-URL and
        // logging interceptors to c in that order, and the expired-token interceptor to d_3.
        return z_2(z_2.a_2(client).apply {
            c.add(deviceHeaderInterceptor)
            c.add(baseUrlInterceptor)
            c.add(createLoggingInterceptor(context))
            d_3.add(ExpiredTokenInterceptor(Gson()))
            // When refreshTokenInterceptor is null, h is left untouched.
            if (refreshTokenInterceptor != null) {
                h = refreshTokenInterceptor
            }
        })
    }

    /**
     * Returns a new rs.a_2 on each call; its c is BODY or NONE according to the debuggable flag,
     * and any failure while reading package info gives NONE.
     */
    fun createLoggingInterceptor(context: Context): rs.a_2 {
        val loggingInterceptor = rs.a_2()
        var isDebug = false
        
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName

            // Detect a debuggable build
            isDebug = try {
                val packageInfo = packageManager.getPackageInfoCompat(packageName, 0)
                packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {
                false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        
        // Log full bodies only in debuggable builds
        loggingInterceptor.c = if (isDebug) rs.a_2.a_3.BODY else rs.a_2.a_3.NONE
        
        return loggingInterceptor
    }
}
