/*
 * Builds HomeViewModel by hand from a Retrofit that signInApp returns against the rule's gateway.
 * One HomeRepositoryImpl is shared by the history, balance, account and home holders, and one
 * CustomerProfileRepositoryImpl by the KYC access and KYC update use cases. refresh is the polling
 * step every test runs first. The tests check the widgets, balances and data pack tile, the
 * version gating of mini-app deep links, and the announcement badge event.
 */
package com.talsaria.money.customer.home.presentation.home

import android.os.Looper
import app.api.ChannelGatewayApi
import app.common.getMinimumVersionForDeeplink
import app.common.isVersionNewer
import app.home.AccountRepositoryHolder
import app.home.BalanceRepositoryHolder
import app.home.HistoryRepositoryHolder
import app.home.HomeRepositoryHolder
import app.network.retrofit.CustomerApi
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class HomeViewModelTest {

    /**
     * Robolectric's application, used for signing in, for the repositories and for reading the
     * installed version.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The rule is given API_SERVICE_PORT instead of being built with no argument.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT)
    private val server get() = gateway.server
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        // Signs the customer in for this application and returns the customer whose Retrofit
        // builds both APIs.
        val customer = signInApp(app, server, "0912345168")
        val retrofit = customer.retrofit()
        val home = HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java))
        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        viewModel = HomeViewModel(
            KycAccessUseCaseImpl(profiles), HistoryRepositoryHolder(home), BalanceRepositoryHolder(home),
            AccountRepositoryHolder(home), HomeRepositoryHolder(home), CustomerDataRepository(app),
            GetKycUpdateStatusUseCase(profiles), GetTemplateFlowUseCase(ApiServiceProvider)
        )
    }

    /**
     * Polls until the widgets are set and loading has stopped, or for up to 15 seconds. Each round
     * runs the main looper's queued tasks, then sleeps 10 ms so network work on other threads can
     * progress. On timeout it returns quietly, and the asserts that follow fail.
     */
    private fun refresh() {
        viewModel.refresh(false)
        val deadline = System.currentTimeMillis() + 15_000
        while ((viewModel.widgets.value == null || viewModel.isLoadingNow()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun dashboardShowsTheWidgetsWithTheWalletBalanceAndTheDataPackTile() {
        refresh()

        val widgets = viewModel.widgets.value!!.data
        assertEquals("balance", widgets.first().resourceType)
        assertTrue(viewModel.balances.value!!.isNotEmpty())
        val services = widgets.first { it.resourceType == "service" }.items!!
        // One of the service items must link to the data pack deep link with its service group
        // query.
        assertTrue(services.any { it.targetUri == "truemoneycx://mm-data-pack?service_group_id=80" })
    }

    @Test
    fun aMiniAppNeedingANewerAppVersionIsGatedAndOthersAreNot() {
        refresh()
        // The installed version code as a string, the form isVersionNewer is given here.
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()

        // The travel link's minimum version is newer than the installed one, so travel is gated;
        // topup's minimum is not newer, so topup is not.
        assertTrue(isVersionNewer(getMinimumVersionForDeeplink("truemoneycx://travel"), installed))
        assertFalse(isVersionNewer(getMinimumVersionForDeeplink("truemoneycx://topup"), installed))
    }

    @Test
    fun dashboardPushesTheUnreadInboxAnnouncementsAsTheBadge() = runBlocking {
        refresh()
        val unread = viewModel.announcementsState.value!!.data
        // Only the unread announcements are kept, with ids 1, 2 and 4 in this order.
        assertEquals(listOf(1, 2, 4), unread.map { it.id })

        // The collector starts before handleAction, so it is already waiting when the badge event
        // is sent; three unread announcements give a badge of 3.
        val badge = async(Dispatchers.Unconfined) { MainEventDispatcher.listener.first() as MainEvent.UpdateAnnouncementBadge }
        viewModel.handleAction(UpdateAnnouncementBadgeAction(unread))
        assertEquals(3, badge.await().badgeNumber)
    }
}
