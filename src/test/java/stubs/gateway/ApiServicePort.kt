package stubs.gateway

import android.app.Application
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import java.net.ServerSocket

/**
 * ApiServiceProvider reads its base URL once a run, and Robolectric keeps that object across test classes: every
 * test that reaches it starts its stand-in gateway on this one port, so the URL it keeps always finds the live one.
 * The port is a free one picked once a run, so that two runs on the same machine do not take each other's port.
 */
val API_SERVICE_PORT: Int = ServerSocket(0).use { it.localPort }

private var apiServiceHostRead = false

/**
 * Has ApiServiceProvider read its host, once a run, as the stand-in on [API_SERVICE_PORT], whichever test reaches the
 * app first and whatever host that test's own settings name: the settings are as they were before the call. The host
 * calls it before the first screen is made, and [pointAppAt] before it points the app at a gateway.
 */
fun readApiServiceHostOnce(app: Application) {
    if (apiServiceHostRead) return
    apiServiceHostRead = true
    if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
    val settings = AppSharePreferences.instance!!
    val host = settings.getString("key_client_host")
    val cached = BaseUrlProvider.cachedBaseUrl
    settings.putString("key_client_host", "http://127.0.0.1:$API_SERVICE_PORT/")
    BaseUrlProvider.cachedBaseUrl = null
    ApiServiceProvider.api
    if (host == null) settings.remove("key_client_host") else settings.putString("key_client_host", host)
    BaseUrlProvider.cachedBaseUrl = cached
}
