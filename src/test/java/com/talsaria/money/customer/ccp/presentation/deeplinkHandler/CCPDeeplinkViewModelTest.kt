/*
 * Builds a CCPDeeplinkViewModel whose use cases are wired to a customer signed in on the stub
 * gateway. It then checks which DeeplinkTarget each pair of sub-type and provider ids resolves to.
 * targetsOf subscribes to deeplinkTarget before the action runs, drains the main looper, and
 * returns everything emitted, in order. An unknown provider emits nothing and is reported through
 * statusLiveData instead.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler

import android.app.Application
import android.os.Looper
import app.network.retrofit.CustomerApi
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import deeplink.DeeplinkTarget
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class CCPDeeplinkViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The rule is started on API_SERVICE_PORT instead of its default.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var viewModel: CCPDeeplinkViewModel

    @Before
    fun setUp() {
        // Sign-in comes first, because the customer's Retrofit feeds the KYC repository below.
        val customer = signInApp(app, server, "0912345184")
        viewModel = CCPDeeplinkViewModel(
            app,
            GetTemplateFlowUseCase(ApiServiceProvider),
            KycAccessUseCaseImpl(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            PaymentStatusUseCaseImpl(CustomerDataRepository(app))
        )
    }

    /**
     * Collects into a list rather than taking the first value, so a test can also assert that
     * nothing was emitted.
     */
    private fun targetsOf(block: suspend () -> Unit): List<DeeplinkTarget> = runBlocking {
        val targets = mutableListOf<DeeplinkTarget>()
        // Unconfined with UNDISPATCHED starts collecting at once on this thread, so no emission
        // made by block is missed.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.deeplinkTarget.toList(targets) }
        block()
        // Work posted to the main looper only runs when Robolectric's paused looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // toList never finishes on its own, so the job is cancelled to let runBlocking return.
        job.cancel()
        targets
    }

    @Test
    fun providerIdOfTheDeeplinkOpensThatProvider() {
        // The first argument is the sub-type id and the second is the provider id; here only
        // provider 7101 is given.
        val targets = targetsOf { viewModel.resolveDeeplinkTarget(null, 7101) }

        assertEquals("demo_mart", (targets.single() as DeeplinkTarget.Subcategory).subcategory.key)
    }

    @Test
    fun subtypeIdOfTheDeeplinkOpensItsProviderList() {
        // Only sub-type 71 is given, so the result is a Category target rather than a Subcategory.
        val targets = targetsOf { viewModel.resolveDeeplinkTarget(71, null) }

        assertEquals("shopping", (targets.single() as DeeplinkTarget.Category).category.key)
    }

    @Test
    fun unknownProviderIsReportedAndGoesNowhere() {
        val targets = targetsOf { viewModel.resolveDeeplinkTarget(null, 9999) }

        assertTrue(targets.isEmpty())
        // getContentIfNotHandled returns the content once, so this read consumes the event.
        assertEquals("PROVIDER_NOT_FOUND", viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
