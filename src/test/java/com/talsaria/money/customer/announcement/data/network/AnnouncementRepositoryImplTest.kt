/*
 * Checks the announcement repository against the gateway for a signed-in customer: the categories,
 * the inbox with each entry's read flag, and removal by a DELETE activity. Each call returns a
 * flow. The tests take its first emission and read its data.
 */
package com.talsaria.money.customer.announcement.data.network

import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class AnnouncementRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var repository: AnnouncementRepositoryImpl

    @Before
    fun setUp() {
        val api = SignedInCustomer(server, "0912345140").retrofit().create(AnnouncementApi::class.java)
        repository = AnnouncementRepositoryImpl(RuntimeEnvironment.getApplication(), api)
    }

    /**
     * first() collects only the first emission, and !! throws if that emission carries no data.
     */
    private fun inbox() = runBlocking { repository.searchUserAnnouncements(SearchUserAnnouncementRequest(true)).first().data!! }

    @Test
    fun inboxListsCategoriesAndUnreadInboxAnnouncements() = runBlocking {
        // Category names come back in this order.
        assertEquals(listOf("News", "Promotions"), repository.getAnnouncements().first().data!!.list!!.map { it.displayName })
        // The inbox holds three unread entries in this order, and ann-3 is not among them.
        assertEquals(listOf("ann-1" to false, "ann-2" to false, "ann-4" to false), inbox().map { it.refId to it.isRead })
    }

    @Test
    fun deletedAnnouncementLeavesTheInbox() = runBlocking {
        // Collecting with first() makes the DELETE request run. Its emission is not inspected;
        // only the inbox read that follows is checked.
        repository.fetchActivityAnnouncements(AnnouncementsActivityRequest(listOf("ann-1"), "DELETE")).first()
        assertEquals(listOf("ann-2", "ann-4"), inbox().map { it.refId })
    }
}
