/*
 * Runs the app's OkHttp and Retrofit setup against an in-process HTTP server on a loopback port.
 * The server records every request. It answers logins with loginReply, requests bearing the
 * refreshed token with success, and everything else with profileDenied. Tests swap those replies
 * to drive TokenRefreshInterceptor through three cases: a successful refresh, an unrelated bad
 * request, and a failed refresh. setUp points the stored client host at the server and clears the
 * cached base URL, so each test reaches its own port.
 */
package app.network.retrofit

import android.app.Application
import android.provider.Settings
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.talsaria.money.android.obvator.data.NetworkResponseReader
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.AuthorizationModel
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import db.HttpClient
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    /**
     * One recorded request: its path, its Authorization header, the selected headers by name (null
     * when absent) and the body text.
     */
    private class Seen(val path: String, val auth: String?, val headers: Map<String, String?>, val body: String)

    private lateinit var server: HttpServer
    /**
     * Synchronized because the server handler runs on a server thread while the test thread reads
     * the list.
     */
    private val seen = Collections.synchronizedList(mutableListOf<Seen>())
    /**
     * Default login reply: success with a new access token and a new refresh token; the
     * failed-refresh test replaces it.
     */
    private var loginReply = 200 to """{"status":{"code":"success"},"data":{"access_token":"new-token","refresh_token":"r2"}}"""
    /**
     * Default reply for requests without the refreshed token: status invalid_request with the
     * token-expiry message.
     */
    private var profileDenied = """{"status":{"code":"invalid_request","message":"Access token has been expired"}}"""
    private val app: Application = RuntimeEnvironment.getApplication()
    private val base get() = "http://127.0.0.1:${server.address.port}/"
    private val profileUrl get() = base + "ami-channel-gateway/channel-adapter/customers/profiles"

    @Before
    fun setUp() {
        // Port 0 asks the OS for a free port, which is read back through server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex -> answer(ex) }
        server.start()
        // The preferences singleton is created only when absent, so the same instance is reused
        // across tests.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", base)
        AppSharePreferences.instance!!.putString("key_client_id", "cid")
        AppSharePreferences.instance!!.putString("key_client_secret", "csecret")
        // Robolectric lets the test set ANDROID_ID, and the login test expects it back as
        // device_unique_reference.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The base URL is cached statically, so it is cleared here to pick up this test's port.
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = "old-token"
        // The second value is the refresh token; the refresh test finds it in the body of the
        // refresh login.
        AppDataHolder.instance.authorizationModel = AuthorizationModel("user", "r1")
    }

    @After
    fun tearDown() = server.stop(0)

    private fun answer(ex: HttpExchange) {
        val h = ex.requestHeaders
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        seen += Seen(ex.requestURI.path, h.getFirst("Authorization"),
            listOf("client_id", "client_secret", "channel_id", "device_type", "device_unique_reference",
                "device_meta_data", "language", "Host").associateWith { h.getFirst(it) }, body)
        // Login is matched by path first, so a login that carries the refreshed token still gets
        // loginReply.
        val (code, reply) = when {
            ex.requestURI.path.endsWith("/customers/devices/login") -> loginReply
            h.getFirst("Authorization") == "Bearer new-token" -> 200 to """{"status":{"code":"success"}}"""
            else -> 400 to profileDenied
        }
        val bytes = reply.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        // The exact byte count is sent up front, so the client reads a fixed-length body.
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * Builds a client whose TokenRefreshInterceptor refreshes through a real ApiService. It then
     * issues one profile GET and returns the status code the caller finally sees after any retry;
     * use closes the response.
     */
    private fun getProfile(): Int {
        val client = ApiClient.createHttpClient(TokenRefreshInterceptor(app, ApiClient.createApiService()))
        return client.newCall(Request.Builder().url(profileUrl).build()).execute().use { it.code }
    }

    @Test
    fun loginGoesToConfiguredHostWithDeviceHeaders() {
        // The Retrofit base host cannot resolve, yet the request arrives and its Host header names
        // the stub, so the client is expected to send requests to the stored client host.
        val api = RetrofitFactory.createRetrofit("http://gateway.invalid:${server.address.port}/",
            ApiClient.createHttpClient(null)).create(HttpClient::class.java)

        val reply = runBlocking { api.login(LoginRequestModel(grantType = "password", username = "u")) }

        assertEquals("new-token", reply.body()!!.data!!.accessToken)
        val req = seen.single()
        assertEquals("/ami-channel-gateway/channel-adapter/customers/devices/login", req.path)
        assertEquals("127.0.0.1:${server.address.port}", req.headers["Host"])
        // The login call also carries the current bearer token.
        assertEquals("Bearer old-token", req.auth)
        assertEquals("cid", req.headers["client_id"])
        assertEquals("csecret", req.headers["client_secret"])
        assertEquals("8", req.headers["channel_id"])
        assertEquals("mobile", req.headers["device_type"])
        assertEquals("device-1", req.headers["device_unique_reference"])
        // device_meta_data is a JSON string inside a header, and only its os field is checked.
        assertTrue(req.headers["device_meta_data"]!!.contains("\"os\":\"android\""))
        assertTrue(req.body.contains("\"grant_type\":\"password\""))
    }

    @Test
    fun expiredTokenIsRefreshedAndRequestRetried() {
        // The first profile call gets 400 with the expiry message. That triggers a refresh login
        // and one retry, which succeeds.
        assertEquals(200, getProfile())

        assertEquals(listOf("/customers/profiles", "/customers/devices/login", "/customers/profiles"),
            seen.map { it.path.substringAfter("channel-adapter") })
        // The refresh is a login with grant_type refresh_token and the stored refresh token.
        assertTrue(seen[1].body.contains("\"grant_type\":\"refresh_token\""))
        assertTrue(seen[1].body.contains("\"refresh_token\":\"r1\""))
        assertEquals("Bearer new-token", seen[2].auth)
        // Both tokens from the login reply are stored for later requests.
        assertEquals("new-token", AppDataHolder.instance.accessToken)
        assertEquals("r2", AppDataHolder.instance.authorizationModel!!.refreshToken)
    }

    @Test
    fun otherBadRequestIsNotTreatedAsExpiredToken() {
        // Same 400 status and code but a different message, so the refresh decision depends on the
        // message text.
        profileDenied = """{"status":{"code":"invalid_request","message":"Amount is required"}}"""

        // The 400 reaches the caller unchanged, and no refresh is attempted.
        assertEquals(400, getProfile())
        assertEquals(1, seen.size)
        assertEquals("old-token", AppDataHolder.instance.accessToken)
    }

    @Test
    fun failedRefreshClearsTokenAndStops() {
        loginReply = 400 to """{"status":{"code":"invalid_grant","message":"Refresh token is invalid"}}"""

        // A failed refresh reaches the caller as 401 after the original request and one login,
        // with no retry, and the stored access token is cleared.
        assertEquals(401, getProfile())
        assertEquals(2, seen.size)
        assertNull(AppDataHolder.instance.accessToken)
    }
}
