/*
 * Calls HomeRepositoryImpl's suspend fetches directly inside runBlocking, using a signed-in
 * customer's ChannelGatewayApi against the rule's gateway. The tests check the widgets, mini apps
 * and unread announcements, and check that an unknown country returns a response whose status is
 * unsuccessful and carries a message.
 */
package com.talsaria.money.customer.home.data.repository

import app.api.ChannelGatewayApi
import app.dto.AnnouncementRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var repository: HomeRepositoryImpl

    @Before
    fun setUp() {
        val api = SignedInCustomer(server, "0911000301").retrofit().create(ChannelGatewayApi::class.java)
        repository = HomeRepositoryImpl(RuntimeEnvironment.getApplication(), api)
    }

    @Test
    fun dashboardLoadsWidgetsMiniAppsAndUnreadAnnouncements() = runBlocking {
        // The first widget must be the balance widget, and the mini apps must come back in exactly
        // this order.
        assertEquals("balance", repository.fetchWidgets().data!!.first().resourceType)
        assertEquals(listOf("topup", "bills", "travel", "send-money"), repository.fetchDashboard().data!!.listMiniApp!!.map { it.name })
        val announcements = repository.fetchAnnouncements(AnnouncementRequest(listOf(1))).data!!
        // filterNot keeps only unread announcements; their ids must be 2 through 7, in order.
        assertEquals(listOf(2, 3, 4, 5, 6, 7), announcements.filterNot { it.isRead }.map { it.id })
    }

    @Test
    fun unknownCountryComesBackAsAFailedModel() = runBlocking {
        // "ZZ" must produce a status that is not successful, carrying this message, and not an
        // exception.
        val response = repository.fetchByCountryCode("ZZ")
        assertFalse(response.status.isSuccessful)
        assertEquals("Country not found", response.status.message)
    }
}
