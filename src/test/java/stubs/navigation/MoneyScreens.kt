package stubs.navigation

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.api.ChannelGatewayApi
import app.api.remittance.RemittanceApi
import app.injection.usecase.CustomerProfileInjector
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import app.remote.obvator.LorreRioAgentsApi
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import com.talsaria.money.customer.ir.data.repository.IrRepositoryImpl
import com.talsaria.money.customer.ir.feature.consent.IrConsentViewModel
import com.talsaria.money.customer.ir.feature.consent.UpdateConsentCoroutine
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.gateway.smsTo
import t6.BankAccountRequest
import t6.VerifyBankAccountRequest

/** Lets the tap guard's second pass (SafeClickListener ignores a tap within a second of the last), then clicks [view]. */
fun tapPastGuard(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    view.performClick()
}

/** The main graph's controller after following the target of the home service [englishName], as the home widgets serve it to [mobile]. */
fun followHomeService(server: GatewayServer, mobile: String, englishName: String): NavController {
    val retrofit = SignedInCustomer(server, mobile).retrofit()
    val widgets = runBlocking { HomeRepositoryImpl(RuntimeEnvironment.getApplication(), retrofit.create(ChannelGatewayApi::class.java)).fetchWidgets() }.data!!
    val service = widgets.first { it.resourceType == "service" }.items!!.single { it.englishName == englishName }
    val navController = mainGraphNavController()
    DeepLinkNavigator(navController).navigateTo(Uri.parse(service.targetUri))
    return navController
}

/** [screen] shown in the Hilt host activity, whose content follows the main graph: that graph's controller. */
fun showOnMainGraph(screen: Fragment): NavController {
    val activity = hostActivity()
    val nav = mainGraphNavController()
    Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
    hostScreen(screen, activity)
    return nav
}

/** The stand-in's served configuration stored as the app's customer configuration, as the splash stores it: its text. */
fun useServedConfiguration(): String {
    val configuration = RuntimeEnvironment::class.java.getResource("/stubs/gateway/configurations.json")!!.readText()
    AppSharePreferences.getInstance().putString("customer_configuration", configuration)
    return configuration
}

/** [customer]'s international-remittance consent given as the consent page's button gives it. */
fun giveIrConsent(customer: SignedInCustomer) = runBlocking {
    val profiles = CustomerProfileRepositoryImpl(RuntimeEnvironment.getApplication(), customer.retrofit().create(CustomerApi::class.java))
    UpdateConsentCoroutine(IrConsentViewModel(CustomerProfileInjector(profiles)))()
}

/** [account] of the bank [service] linked for the signed-in [mobile] through the app's cash-out repository, with the SMS code: whether it was. */
fun linkBankAccount(server: GatewayServer, mobile: String, account: String, service: Int = 301): Boolean = runBlocking {
    val bank = CashoutRepository(RuntimeEnvironment.getApplication())
    val otp = bank.linkBankAccount(BankAccountRequest(service, account)).first().data!!.otp!!
    val code = smsTo(server, mobile)["otp_code"].asString
    bank.verifyBankAccount(VerifyBankAccountRequest(service, code, mobile, account, otp.otpReferenceId)).first().status.isSuccessful
}

/** The nearby-agents API as [mobile], signed in at [server], calls it, with the app's preferences in place for its repository. */
fun agentsApi(server: GatewayServer, mobile: String): LorreRioAgentsApi {
    if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    return SignedInCustomer(server, mobile).retrofit().create(LorreRioAgentsApi::class.java)
}

/** The app's remittance repository calling through [retrofit], with its own caches, as the remittance screens get it. */
fun irRepository(retrofit: Retrofit) = IrRepositoryImpl(RuntimeEnvironment.getApplication(), retrofit.create(RemittanceApi::class.java),
    CacheDataSource(), LocalDataSource(), PreferenceDataSource())
