/*
 * Tests the phone-entry view model's checks and lookup against the gateway stub. The stored own
 * number is 0912345200, and a wallet exists for 0912345201. A known wallet number ends on
 * selectedContact and an unknown number on resultState. Both carry the typed number. The own
 * number and a malformed number post errorMessage and never reach either. The KYC gate is read
 * from readOnlyStateFlow after fetchServiceIds. It is checked under the served configuration and
 * again with a blacklist added.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import android.os.Looper
import app.analytics.AnalyticsDispatcher
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import app.shared.model.UpgradeStatus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.awaitMain
import stubs.navigation.useServedConfiguration

@RunWith(RobolectricTestRunner::class)
class P2PWalletEnterPhoneViewModelTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var viewModel: P2PWalletEnterPhoneViewModel
    /**
     * Keeps the served configuration text, so the KYC test can rebuild it with an extra key.
     */
    private lateinit var configuration: String

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppSharePreferences(app).also { AppSharePreferences.instance = it }
        configuration = useServedConfiguration()
        prefs.putString("BASIC_PROFILE_INFORMATION", """{"primary_phone_number":"0912345200"}""")
        // Gives the first test a wallet customer to find.
        SignedInCustomer(server, "0912345201")
        val profiles = CustomerProfileRepositoryImpl(app,
            SignedInCustomer(server, "0912345200").retrofit().create(CustomerApi::class.java))
        viewModel = P2PWalletEnterPhoneViewModel(KycAccessUseCaseImpl(profiles), SaveCustomerProfileUseCase(profiles),
            PaymentStatusUseCaseImpl(CustomerDataRepository(app)), FailureTrackerImpl(AnalyticsDispatcher(emptyList())))
        // Assigned after construction; submitPhoneNumber and fetchServiceIds run with it already
        // set.
        viewModel.analyticsProvider = AnalyticsDispatcher(emptyList())
    }

    @Test
    fun walletNumberIsFoundAndOtherNumbersGoOnAsNonWallet() {
        viewModel.submitPhoneNumber(4, "0912345201")
        // awaitMain yields the event once it is posted and hands back its content.
        val found = awaitMain { viewModel.selectedContact.value?.getContentIfNotHandled() }!!
        assertEquals("0912345201", found.customerProfileResponse!!.primaryMobileNumber)
        // The favorite id passed in comes back unchanged on the found contact.
        assertEquals(4, found.favoriteId)

        viewModel.submitPhoneNumber(null, "0912399998")
        val unknown = awaitMain { viewModel.resultState.value?.getContentIfNotHandled() }!!
        assertEquals("0912399998", unknown.customerProfileResponse!!.primaryMobileNumber)
    }

    @Test
    fun ownNumberAndMalformedNumberAreRefusedWithoutLookup() {
        viewModel.submitPhoneNumber(null, "0912345200")
        // Asserted without idling the looper: the refusal is posted during submitPhoneNumber
        // itself.
        assertNotNull(viewModel.errorMessage.value?.getContentIfNotHandled())
        viewModel.submitPhoneNumber(null, "12345")
        assertNotNull(viewModel.errorMessage.value?.getContentIfNotHandled())
        // Lets any queued work run, so the null checks below would catch a lookup that started
        // anyway.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.resultState.value)
        assertNull(viewModel.selectedContact.value?.getContentIfNotHandled())
    }

    @Test
    fun kycLevelBarredFromTransfersIsAskedToUpgradeOthersGoOn() = runBlocking {
        suspend fun gate(): UpgradeStatus {
            // UNDISPATCHED runs the collector right away, up to its first suspension, so it is
            // already waiting in first() before fetchServiceIds runs.
            val status = async(start = CoroutineStart.UNDISPATCHED) { viewModel.readOnlyStateFlow.first() }
            viewModel.fetchServiceIds()
            return status.await()
        }
        assertEquals(UpgradeStatus.NORMAL, gate())

        AppSharePreferences.instance!!.putString("customer_configuration", configuration.trim().removeSuffix("}") +
            ""","mobile.customer.kyc-level.services.blacklist":{"0":[12],"1":[12],"2":[12],"3":[12]}}""")
        // The exact non-NORMAL status is not pinned, only that the gate no longer passes.
        assertNotEquals(UpgradeStatus.NORMAL, gate())
    }
}
