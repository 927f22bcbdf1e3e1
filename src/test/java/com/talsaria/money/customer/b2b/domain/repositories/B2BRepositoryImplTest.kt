/*
 * Checks that B2BRepositoryImpl, read through B2bDataFetcher, reports the account mapping per
 * signed-in customer: 0912345171 comes back active and 0912345172 not active.
 */
package com.talsaria.money.customer.b2b.domain.repositories

import app.b2b.B2bDataFetcher
import b2bapi.ApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class B2BRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    /**
     * Builds a fresh signed-in customer and repository for each mobile, blocks for the first
     * emission of fetchBaseResponse and returns its isActive.
     */
    private fun mappingOf(mobile: String) = runBlocking {
        val api = SignedInCustomer(server, mobile).retrofit().create(ApiService::class.java)
        B2bDataFetcher(B2BRepositoryImpl(RuntimeEnvironment.getApplication(), api)).fetchBaseResponse().first().data!!.isActive
    }

    @Test
    fun accountMappingCheckTellsMappedWalletsApart() {
        assertEquals(true, mappingOf("0912345171"))
        assertEquals(false, mappingOf("0912345172"))
    }
}
