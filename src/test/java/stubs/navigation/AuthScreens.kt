package stubs.navigation

import android.app.Application
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.session.LoginSessionHelper
import app.usecase.ProfileUseCase
import app.usecase.RefreshTokenUseCase
import app.usecase.SignInUseCase
import app.usecase.VerifyOtpUseCase
import auth.CheckSessionUseCase
import auth.CustomerLoginUseCase
import auth.LoginUseCase
import auth.ResetPasswordUseCase
import auth.ValidateTokenUseCase
import com.talsaria.money.customer.account.data.network.AccountService
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinFragment
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.ConfirmPinViewModel
import com.talsaria.money.customer.auth.presentation.welcome.WelcomeFragment
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.CustomerProfileUseCase
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import com.truemoney.tmnphagentnegoapp.customer.R
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import remote.AuthApiService
import retrofit2.Retrofit
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.appRetrofit
import stubs.gateway.gatewayPost
import stubs.gateway.loadedKycViewModel
import app.usecase.ResetPasswordUseCase as SdkResetPasswordUseCase
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinViewModel as SdkConfirmPinViewModel

/**
 * The stand-in gateway on [API_SERVICE_PORT] for each test, with the app before its sign-in screens as
 * [signInScreensAt] leaves it ([configuration] served when given) on the device [device] when given; after the test
 * the access token is dropped and the gateway stopped.
 */
class SignInScreensRule(private val configuration: String? = null, private val device: String? = null) : ExternalResource() {
    lateinit var server: GatewayServer
        private set
    lateinit var prefs: AppSharePreferences
        private set

    override fun before() {
        server = GatewayServer().start(API_SERVICE_PORT)
        prefs = signInScreensAt(server, configuration)
        if (device != null) Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, device)
    }

    override fun after() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }
}

/** The auth graph beside the core sheets; [mobile] typed on its welcome screen and Continue tapped, up to the PIN screen. */
fun welcomeToPin(mobile: String): NavHostFragment {
    val navHost = hostBesideCore(hostActivity()) { it.navInflater.inflate(R.xml.auth_navigation_graph) }
    settle()
    (navHost.screen as WelcomeFragment).binding!!.run { etValue.setText(mobile); btnContinue.performClick() }
    idleUntil { navHost.screen is LoginPinFragment }
    return navHost
}

/** [customer]'s PIN login with [pin] at [server] from [device], as the login screen sends it: the reply's status code. */
fun pinLoginCode(server: GatewayServer, customer: SignedInCustomer, device: String, pin: String): String = gatewayPost(server, device,
    "customers/devices/login", """{"grant_type":"password","username":"${customer.mobile}","password":"${customer.encrypt(pin)}"}""")
    .getAsJsonObject("status")["code"].asString

/** The destination that the account menu's item [serviceId], served to [mobile], opens on the main graph. */
fun accountMenuDestination(server: GatewayServer, mobile: String, serviceId: String): Int? {
    val service = SignedInCustomer(server, mobile).retrofit().create(AccountService::class.java)
    val item = runBlocking { service.getCategories("en", false) }.body()!!.data!!.items!!.single { it.serviceId == serviceId }
    val navController = mainGraphNavController()
    DeepLinkNavigator(navController).navigateTo(Uri.parse(item.targetUri))
    return navController.currentDestination?.id
}

/** The auth variant's PIN-confirm view model on [retrofit], as its screens get it. */
fun authConfirmPin(app: Application, retrofit: Retrofit): ConfirmPinViewModel {
    val api = AuthRepositoryImpl(app, retrofit.create(AuthApiService::class.java))
    return ConfirmPinViewModel(
        CustomerLoginUseCase(api), LoginUseCase(api), ValidateTokenUseCase(api), CheckSessionUseCase(api),
        CustomerProfileUseCase(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
        ResetPasswordUseCase(api), LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))),
        AnalyticsDispatcher(emptyList()), GetPaymentSummaryUseCase(CustomerDataRepository(app))
    )
}

/** The sign-in SDK's PIN-confirm view model, reading the profile on [retrofit], as its screens get it. */
fun authSdkConfirmPin(app: Application, retrofit: Retrofit): SdkConfirmPinViewModel {
    val auth = CustomerAuthRepository(app)
    return SdkConfirmPinViewModel(
        RefreshTokenUseCase(auth), SignInUseCase(auth), ProfileUseCase(auth), SdkResetPasswordUseCase(auth),
        GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))), VerifyOtpUseCase(auth),
        LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))), MixpanelTracker(app), BrazeHelper(app)
    )
}

/** The KYC update status as the app reads it on [retrofit]. */
fun kycStatus(app: Application, retrofit: Retrofit) =
    GetKycUpdateStatusUseCase(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))

/** The KYC form's view model on the app's own client against [server], once its form has loaded, with the KYC status read the same way. */
fun loadedKycForm(app: Application, server: GatewayServer): Pair<KycViewModel, GetKycUpdateStatusUseCase> {
    val retrofit = appRetrofit(app, server)
    val status = kycStatus(app, retrofit)
    return loadedKycViewModel(app, retrofit, status) to status
}

/** Fills the loaded KYC form as a customer does: Myanmar, a birth date, a name in the other basic rows, Yangon in the address rows. */
fun KycViewModel.fillForm() {
    profileConfig!!.basicInfo!!.forEach { it.value = when (it.key) { "nationality" -> "MM"; "date_of_birth" -> "02/01/1990"; else -> "Aung Aung" } }
    profileConfig!!.personalInformation!!.forEach { it.value = "Yangon" }
}

/** A Visa and a bank card saved at [server] for [mobile], then the main graph's saved-cards list in [activity]. */
fun twoSavedCards(server: GatewayServer, mobile: String, activity: FragmentActivity = hostActivity()): NavHostFragment {
    server.saveCard(mobile, "Solvilix", "My Visa", "**** 1111")
    server.saveCard(mobile, "GHL", "Bank card", "**** 2222")
    return hostGraph(R.xml.nav_global_app, R.id.managecards_nav_graph, activity = activity)
}
