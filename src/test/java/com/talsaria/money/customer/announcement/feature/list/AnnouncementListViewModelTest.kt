/*
 * Checks that marking every announcement read through the view model also reaches the stub
 * gateway, so a fresh load still shows none unread. setUp builds a real repository over a Retrofit
 * API signed in against the rule's server. It hands that one repository to all three use cases, so
 * loads and actions share it. The test loads and checks the categories and unread count. It then
 * sends a READ action carrying every listed refId, waits on the main looper for the callback, and
 * loads again.
 */
package com.talsaria.money.customer.announcement.feature.list

import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.announcement.data.network.AnnouncementApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementRepositoryImpl
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import threeds.usecase.OrderUseCase
import threeds.usecase.ProfileUseCase
import threeds.usecase.SettingsUseCase

@RunWith(RobolectricTestRunner::class)
class AnnouncementListViewModelTest {

    @get:Rule val gateway = GatewayRule()
    /**
     * A getter, so the rule's server is read each time it is used rather than once when the test
     * object is built.
     */
    private val server get() = gateway.server
    private lateinit var viewModel: AnnouncementListViewModel

    @Before
    fun setUp() {
        val api = SignedInCustomer(server, "0912345141").retrofit().create(AnnouncementApi::class.java)
        val repository = AnnouncementRepositoryImpl(RuntimeEnvironment.getApplication(), api)
        viewModel = AnnouncementListViewModel(OrderUseCase(repository), SettingsUseCase(repository),
            ProfileUseCase(repository), AnalyticsDispatcher(emptyList()))
    }

    /**
     * The category passed is null, and the result is treated as the whole list of announcements.
     */
    private fun unread() = viewModel.filterByCategory(null).count { !it.isRead }

    @Test
    fun markAllReadClearsTheUnreadCountAtTheGatewayToo() {
        runBlocking { viewModel.loadAnnouncements(null) }
        assertEquals(listOf("All", "News", "Promotions"), viewModel.categoriesLiveData.value!!.map { it.displayName })
        assertEquals(3, unread())

        var done = false
        // The action needs every refId; a null one fails the test here rather than inside the
        // request.
        val refIds = viewModel.filterByCategory(null).map { it.refId!! }
        viewModel.performAction(AnnouncementsActivityRequest(refIds, "READ"), "READ_ALL", null) { done = true }
        // The done flag is the stop condition, so the callback has run before the count is
        // checked.
        idleMain { done }
        assertTrue(done)
        assertEquals(0, unread())

        // Reloading from the gateway shows the read state was stored there, not only changed in
        // the view model's own copy.
        runBlocking { viewModel.loadAnnouncements(null) }
        assertEquals(0, unread())
    }
}
