/*
 * Checks that opening an announcement's detail marks it read at the gateway. One repository over a
 * signed-in customer's Retrofit backs two view models: the list view model reads the unread ids,
 * and the detail view model sends the READ activity. unread reloads through the list view model
 * each time, so the second read reflects the gateway's updated flags.
 */
package com.talsaria.money.customer.announcement.feature.detail

import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.announcement.data.network.AnnouncementApi
import com.talsaria.money.customer.announcement.data.network.AnnouncementRepositoryImpl
import com.talsaria.money.customer.announcement.feature.list.AnnouncementListViewModel
import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest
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
import threeds.usecase.DefaultUseCase
import threeds.usecase.OrderUseCase
import threeds.usecase.ProfileUseCase
import threeds.usecase.SettingsUseCase

@RunWith(RobolectricTestRunner::class)
class AnnouncementDetailReadTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var list: AnnouncementListViewModel
    private lateinit var detail: AnnouncementDetailViewModel

    @Before
    fun setUp() {
        // Both view models share this one repository, so the READ sent by the detail is seen by
        // the list's next load.
        val api = SignedInCustomer(server, "0912345142").retrofit().create(AnnouncementApi::class.java)
        val repository = AnnouncementRepositoryImpl(RuntimeEnvironment.getApplication(), api)
        list = AnnouncementListViewModel(OrderUseCase(repository), SettingsUseCase(repository),
            ProfileUseCase(repository), AnalyticsDispatcher(emptyList()))
        detail = AnnouncementDetailViewModel(SettingsUseCase(repository), OrderUseCase(repository), DefaultUseCase(repository))
    }

    /**
     * Reloads, filters with a null category, and keeps the ref ids of unread entries in list
     * order. refId!! throws for an entry without one.
     */
    private fun unread() = runBlocking { list.loadAnnouncements(null) }.let {
        list.filterByCategory(null).filter { !it.isRead }.map { it.refId!! }
    }

    @Test
    fun openingTheDetailMarksThatAnnouncementReadAtTheGateway() {
        val before = unread()
        assertEquals(3, before.size)
        // FetchAnnouncements is built with the detail view model and a READ request for the first
        // unread id, then invoked inside runBlocking.
        runBlocking { FetchAnnouncements(detail, AnnouncementsActivityRequest(listOf(before.first()), "READ"))() }
        // The first id must drop out while the rest keep their order; for example, unread [a, b,
        // c] becomes [b, c].
        assertEquals(before.drop(1), unread())
    }
}
