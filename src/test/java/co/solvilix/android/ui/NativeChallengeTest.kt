/*
 * Drives a card reload end to end under Robolectric against an in-process gateway stub. A card
 * token is created through the SDK, then the view model launches the payment and emits an
 * authorize URI. AuthorizingPaymentActivity then starts the SDK's ChallengeActivity, and codes are
 * typed into its native form. The stub's real code must finish the challenge and credit the
 * wallet; wrong codes must end it after three attempts with the balance unchanged. idle advances
 * the main looper while real threads complete network calls.
 */
package co.solvilix.android.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import co.solvilix.android.threeds.R
import com.google.gson.JsonParser
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteDataSource
import com.talsaria.money.customer.solvilix.data.repository.SolvilixRepositoryImpl
import com.talsaria.money.customer.solvilix.presentation.CheckoutEvent
import com.talsaria.money.customer.solvilix.presentation.SolvilixGraphViewModel
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solvilix.SolvilixAssets
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

/** The device key store that the SDK's encrypted preferences keep their master key in, which Robolectric lacks. */
private val deviceKeys = mutableMapOf<String, Key>()

/**
 * Key store engine over the shared deviceKeys map. Key entries are stored and returned as given,
 * passwords are ignored, and no certificates exist; raw byte keys and certificate entries throw.
 * Load and store do nothing, so keys live only in process memory, and they outlive each test
 * because tearDown removes the provider but leaves the map.
 */
class DeviceKeyStore : KeyStoreSpi() {
    override fun engineGetKey(alias: String, password: CharArray?) = deviceKeys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    // The creation date is the time of the call, not the time the key was stored.
    override fun engineGetCreationDate(alias: String) = Date()
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { deviceKeys[alias] = key }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { deviceKeys.remove(alias) }
    // Copies the aliases first, so the enumeration is unaffected by later changes to the map.
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(deviceKeys.keys.toList())
    override fun engineContainsAlias(alias: String) = alias in deviceKeys
    override fun engineSize() = deviceKeys.size
    override fun engineIsKeyEntry(alias: String) = alias in deviceKeys
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}

/**
 * Key generator engine that records the key store alias from a KeyGenParameterSpec and stores each
 * generated key under that alias, so a later key store lookup by alias finds it.
 */
class DeviceAesKeyGenerator : KeyGeneratorSpi() {
    private var alias = ""
    override fun engineInit(random: SecureRandom?) = Unit
    /**
     * Any other spec type fails this cast with ClassCastException.
     */
    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
    override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
    /**
     * Security.addProvider appends the test provider at the lowest preference. This unqualified
     * lookup therefore gets the platform's own AES generator instead of recursing into this class,
     * and it makes a 256-bit key.
     */
    override fun engineGenerateKey(): SecretKey =
        KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { deviceKeys[alias] = it }
}

@RunWith(RobolectricTestRunner::class)
class NativeChallengeTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer
    private lateinit var viewModel: SolvilixGraphViewModel
    private lateinit var sdk: SolvilixRemoteDataSource
    /**
     * Every value emitted by paymentStateFlow, in order, including any null.
     */
    private val events = mutableListOf<CheckoutEvent?>()

    @Before
    fun setUp() {
        // The provider name matches the platform key store, so lookups by that name reach these
        // classes. It is registered before the repository and SDK objects are built.
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "device key store") {
            init {
                put("KeyStore.AndroidKeyStore", DeviceKeyStore::class.java.name)
                put("KeyGenerator.AES", DeviceAesKeyGenerator::class.java.name)
            }
        })
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = SignedInCustomer(server, "0912345417")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        // Cleared so that BaseUrlProvider reads the stub's host instead of a cached one.
        BaseUrlProvider.cachedBaseUrl = null
        // The view model's calls go out with the signed-in stub customer's token.
        AppDataHolder.instance.accessToken = customer.accessToken
        val repository = SolvilixRepositoryImpl(app)
        sdk = SolvilixRemoteDataSource(Client("", server.baseUrl() + "stub/vault"))
        viewModel = SolvilixGraphViewModel(repository, repository, repository, sdk)
        // An empty dispatcher, so analytics calls reach no tracker.
        viewModel.analyticsProvider = AnalyticsDispatcher(emptyList())
        // viewModelScope dispatches on the main thread, so this collector only makes progress as
        // idle advances the main looper.
        viewModel.viewModelScope.launch { viewModel.paymentStateFlow.collect { events.add(it) } }
        idle()
    }

    @After
    fun tearDown() {
        server.stop()
        Security.removeProvider("AndroidKeyStore")
    }

    /**
     * Each pass advances the main looper by 100 ms of Robolectric time and sleeps 10 ms of real
     * time, so background network threads can finish. It stops when until() holds or 15 s of real
     * time have passed, and it always makes at least one pass. On timeout it returns without
     * failing, and the caller's assertions then fail.
     */
    private fun idle(until: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < deadline)
    }

    /**
     * Reads the current code for the customer's mobile from the stub's OTP endpoint at
     * data.otp_code, using a plain OkHttpClient without the app's interceptors.
     */
    private fun sms() = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=${customer.mobile}").build())
            .execute().body!!.string()
    ).asJsonObject["data"].asJsonObject["otp_code"].asString

    /**
     * Tokenizes a new card through the SDK and launches a 15000 reload with that token. It waits
     * for the first emitted event and returns its authorize URI; the cast fails the test if that
     * first event is anything else.
     */
    private fun payByNewCard(): String {
        val token = runBlocking { sdk.createToken(CardParam("A CARDHOLDER", "5555555555554444", 1, 2031, "321")).first() }
        val amount = ItemInputDetail(key = "amount", value = "15000", displayValue = "15000", category = "ext_transaction_inputs", paymentType = 1)
        viewModel.launchPayment(assets = SolvilixAssets(token = token.id), items = listOf(amount))
        idle { events.isNotEmpty() }
        return (events.removeAt(0) as CheckoutEvent.NavigateAuthorizingPayment).authorizeUri
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, or null when
     * there is none.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /**
     * Opens the authorizing activity with the authorize URI and the return pattern, then waits for
     * the activity it starts and checks that it is the SDK's ChallengeActivity. It builds that
     * class from the same intent so the extras carry over, and waits until a fragment is attached.
     */
    private fun challengeFor(authorize: String): Pair<Activity, FragmentActivity> {
        val host = Robolectric.buildActivity(
            AuthorizingPaymentActivity::class.java,
            Intent(app, AuthorizingPaymentActivity::class.java)
                .putExtra(AuthorizingPaymentActivity.EXTRA_AUTHORIZED_URL, authorize)
                .putExtra(AuthorizingPaymentActivity.EXTRA_EXPECTED_RETURN_URL_PATTERNS, arrayOf("truemoneycx://solvilix-return"))
        ).setup().get()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the elvis keeps the first one
        // found instead of polling again.
        idle { started = started ?: shadowOf(host).nextStartedActivity; started != null }
        assertEquals("co.solvilix.android.threeds.challenge.ChallengeActivity", started!!.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started!!.component!!.className) as Class<FragmentActivity>
        val challenge = Robolectric.buildActivity(type, started).setup().get()
        idle { challenge.supportFragmentManager.fragments.isNotEmpty() }
        return host to challenge
    }

    /**
     * Types the code into the first EditText under the fragment container and taps submit. It then
     * waits until the activity is finishing or a different fragment with a view has replaced the
     * single one. single() fails if more than one fragment is attached at the start.
     */
    private fun enter(challenge: FragmentActivity, code: String) {
        val shown = challenge.supportFragmentManager.fragments.single()
        find(challenge.findViewById(R.id.fragment_container), EditText::class.java)!!.setText(code)
        challenge.findViewById<View>(R.id.submit_authentication_button).performClick()
        idle { challenge.isFinishing || challenge.supportFragmentManager.fragments.singleOrNull()?.let { it !== shown && it.view != null } == true }
    }

    @Test
    fun theIssuersNativeChallengeTakesTheSmsCodeAndCreditsTheWallet() {
        val authorize = payByNewCard()
        val (host, challenge) = challengeFor(authorize)
        enter(challenge, sms())

        assertTrue(challenge.isFinishing)
        // The refused test expects 50000 to remain, and 65000 is that plus the 15000 launched in
        // payByNewCard. compareTo ignores BigDecimal scale, unlike equals.
        assertEquals(0, BigDecimal("65000").compareTo(customer.balance()))
        // The host activity is expected to have loaded the authorize URI in its WebView.
        assertEquals(authorize, shadowOf(find(host.window.decorView, WebView::class.java)!!).lastLoadedUrl)
    }

    @Test
    fun wrongCodesInTheNativeChallengeRefuseTheReload() {
        val authorize = payByNewCard()
        val (_, challenge) = challengeFor(authorize)
        // Picks whichever of two fixed codes differs from the real one, so every attempt is wrong.
        val wrong = if (sms() == "000000") "111111" else "000000"
        var tries = 0
        // tries++ < 5 is evaluated only while the challenge is open. Three wrong codes finish it:
        // tries moves from 0 to 1, 1 to 2 and 2 to 3 across the three entries. The next check
        // stops at !isFinishing, so tries stays 3. Had it never finished, five entries would run
        // and the last check would leave tries at 6.
        while (!challenge.isFinishing && tries++ < 5) enter(challenge, wrong)

        assertTrue(challenge.isFinishing)
        assertEquals(3, tries)
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
    }
}
