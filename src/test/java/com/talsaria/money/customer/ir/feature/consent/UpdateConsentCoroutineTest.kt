/*
 * Checks that running UpdateConsentCoroutine on an IrConsentViewModel records IR consent in three
 * places. The view model emits true on consentEvents, the session profile's flag turns true, and a
 * profile fetched again from the gateway carries it too. The session starts with consent false, so
 * a true flag can only come from the call.
 */
package com.talsaria.money.customer.ir.feature.consent

import app.injection.usecase.CustomerProfileInjector
import app.network.retrofit.CustomerApi
import app.pref.AppSharePreferences
import com.google.gson.Gson
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class UpdateConsentCoroutineTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @After
    fun tearDown() {
        // The session profile is a process-wide singleton. It is cleared for later tests.
        AppDataHolder.getInstance().accountDetail = null
    }

    @Test
    fun acceptedConsentIsStoredAtTheGatewayAndInTheSession() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Fresh preferences, replacing any instance left by another test.
        AppSharePreferences.instance = AppSharePreferences(app)
        val profiles = CustomerProfileRepositoryImpl(app, SignedInCustomer(server, "0912345202").retrofit().create(CustomerApi::class.java))
        // Only the consent flag is set, and it is false, so the later true flag must come from the
        // update.
        AppDataHolder.getInstance().accountDetail = Gson().fromJson(
            """{"additional":{"ir_is_consent":false}}""", CustomerProfileResponse::class.java)
        val viewModel = IrConsentViewModel(CustomerProfileInjector(profiles))

        // UNDISPATCHED subscribes before the coroutine runs. first() completes on the first
        // emission.
        val result = async(start = CoroutineStart.UNDISPATCHED) { viewModel.consentEvents.first() }
        // Builds the coroutine object and runs it through its invoke operator.
        UpdateConsentCoroutine(viewModel)()

        assertTrue(result.await())
        assertEquals(true, AppDataHolder.getInstance().accountDetail!!.additional!!.isAcceptedIRConsent)
        // This reads from the gateway rather than the session, so it proves the consent was stored
        // remotely.
        assertEquals(true, profiles.getCustomerProfile().data!!.additional!!.isAcceptedIRConsent)
    }
}
