package stubs.gateway

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.config.BaseUrlProvider
import app.network.retrofit.ApiClient
import app.network.retrofit.RetrofitFactory
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Signs [mobile] up and in at [server] and points the app's own network stack at it as the app keeps it: the host,
 * the client keys and the access token; [device], when given, is the device's ANDROID_ID.
 */
fun signInApp(app: Application, server: GatewayServer, mobile: String, device: String? = null): SignedInCustomer {
    if (device != null) Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
    val customer = SignedInCustomer(server, mobile)
    if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
    AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
    AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
    AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
    BaseUrlProvider.cachedBaseUrl = null
    AppDataHolder.instance.accessToken = customer.accessToken
    return customer
}

/** A Retrofit on the app's own client (device headers, base URL, token refresh) against [server]. */
fun appRetrofit(app: Application, server: GatewayServer): Retrofit = RetrofitFactory.createRetrofit(server.baseUrl(),
    ApiClient.createHttpClient(TokenRefreshInterceptor(app, ApiClient.createApiService())))

/** Runs the main looper at least once, then until [done] holds or ten seconds have passed. */
fun idleMain(done: () -> Boolean = { true }) {
    val deadline = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    } while (!done() && System.currentTimeMillis() < deadline)
}
