package stubs.gateway

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsDispatcher
import app.kyc.api.KycApi
import app.network.retrofit.CustomerApi
import app.config.BaseUrlProvider
import app.network.retrofit.ApiClient
import app.network.retrofit.RetrofitFactory
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveTemplateUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.data.repository.KycRepositoryImpl
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Points the app's own network settings at [server] as a fresh install keeps them: the host and the client keys;
 * [device], when given, is the device's ANDROID_ID.
 */
fun pointAppAt(app: Application, server: GatewayServer, device: String? = null) {
    if (device != null) Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
    if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
    readApiServiceHostOnce(app)
    AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
    AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
    AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
    BaseUrlProvider.cachedBaseUrl = null
}

/**
 * Signs [mobile] up and in at [server] and points the app's own network stack at it as the app keeps it: the host,
 * the client keys and the access token; [device], when given, is the device's ANDROID_ID.
 */
fun signInApp(app: Application, server: GatewayServer, mobile: String, device: String? = null): SignedInCustomer {
    pointAppAt(app, server, device)
    val customer = SignedInCustomer(server, mobile)
    AppDataHolder.instance.accessToken = customer.accessToken
    return customer
}

/**
 * The app at [server] before anyone signs in, as [pointAppAt] leaves it, with the gateway's PIN key stored where the
 * app keeps it and no access token: the key.
 */
fun signedOutApp(app: Application, server: GatewayServer, device: String? = null): String {
    pointAppAt(app, server, device)
    val key = gatewayGet(server, "stub/public-key")
    AppSharePreferences.instance!!.putString("ENCRYPTED_CUSTOMER_OAUTH_KEY", key)
    AppDataHolder.instance.accessToken = null
    return key
}

/**
 * A stand-in gateway for each test, as a JUnit rule: started on [port] (0: a free one) before it, with [mobile], when
 * given, signed in on the app by [signInApp] from [device]; stopped after it.
 */
class GatewayRule(private val port: Int = 0, private val mobile: String? = null, private val device: String? = null) :
    ExternalResource() {
    lateinit var server: GatewayServer
        private set
    lateinit var customer: SignedInCustomer
        private set

    override fun before() {
        server = GatewayServer().start(port)
        if (mobile != null) customer = signInApp(RuntimeEnvironment.getApplication(), server, mobile, device)
    }

    override fun after() = server.stop()
}

/** A Retrofit on the app's own client (device headers, base URL, token refresh) against [server]. */
fun appRetrofit(app: Application, server: GatewayServer): Retrofit = RetrofitFactory.createRetrofit(server.baseUrl(),
    ApiClient.createHttpClient(TokenRefreshInterceptor(app, ApiClient.createApiService())))

/** A Retrofit against [server] sending the client keys, the [device] of the moment and the app's access token, if any. */
fun deviceRetrofit(server: GatewayServer, device: () -> String): Retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
    .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        val request = chain.request().newBuilder().header("client_id", "stub-client-id")
            .header("client_secret", "stub-client-secret").header("device_unique_reference", device())
        AppDataHolder.instance.accessToken?.let { request.header("Authorization", "Bearer $it") }
        chain.proceed(request.build())
    }).build()).addConverterFactory(GsonConverterFactory.create()).build()

/** A Retrofit against [server] that sends no headers: a caller the gateway does not know. */
fun bareRetrofit(server: GatewayServer): Retrofit =
    Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()

/** The KYC form's view model on [retrofit], as its screen gets it, once its form configuration has loaded. */
fun loadedKycViewModel(app: Application, retrofit: Retrofit, status: GetKycUpdateStatusUseCase): KycViewModel {
    val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
    val model = KycViewModel(SavedStateHandle(), SaveTemplateUseCase(ApiServiceProvider), GetCustomerProfileUseCase2(profiles),
        KycRepositoryImpl(app, retrofit.create(KycApi::class.java)), status, AnalyticsDispatcher(emptyList()))
    idleMain { model.profileConfig != null }
    return model
}

/** A shown, required text row of a profile form, as the gateway's form configuration serves one. */
fun textField(key: String, value: String?) = InputConfigResponse(
    key = key, value = value, dataType = "text", label = key, isDisplay = true, hasCondition = false, isMandatory = true)

/** Runs the main looper at least once, then until [done] holds or ten seconds have passed. */
fun idleMain(done: () -> Boolean = { true }) {
    val deadline = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    } while (!done() && System.currentTimeMillis() < deadline)
}

/** Runs the main looper until [value] gives something or ten seconds have passed: that, or null. */
fun <T> awaitMain(value: () -> T?): T? {
    var got: T? = null
    idleMain { value().also { got = it } != null }
    return got
}

/** What [flow] sends from now on, collected on [scope] (a view model's, as its screen collects it). */
class Sent<T>(scope: CoroutineScope, flow: Flow<T>) {
    val items = mutableListOf<T>()

    init {
        scope.launch { flow.collect { items.add(it) } }
        idleMain()
    }

    /** Runs the main looper until something more is sent or [done] holds: the newest item sent since, or null. */
    fun next(done: () -> Boolean = { false }): T? {
        val before = items.size
        idleMain { items.size > before || done() }
        return if (items.size > before) items.last() else null
    }
}
