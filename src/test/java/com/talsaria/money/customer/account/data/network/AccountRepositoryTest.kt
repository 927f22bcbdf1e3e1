/*
 * Runs AccountRepository and AccountSettingsImpl against the gateway started by GatewayRule, using
 * an AccountService built from a signed-in customer's Retrofit. Each call's flow is read with
 * first(). Each test checks gateway state carried between calls: a disconnected merchant leaves
 * the connected list, and logging out makes the next request come back access_denied. An uploaded
 * image can be fetched by the uuid the upload returned, while an empty image payload fails.
 */
package com.talsaria.money.customer.account.data.network

import app.merchant.SearchMerchantsResponse
import app.merchant.UploadProfileResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.File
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
import repository.AccountSettingsImpl
import request.MerchantPageRequest
import request.UploadFileRequest
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {

    @get:Rule val gateway = GatewayRule()
    /**
     * A getter, so each use reads the rule's current server.
     */
    private val server get() = gateway.server
    private lateinit var repository: AccountRepository
    private lateinit var settings: AccountSettingsImpl

    @Before
    fun setUp() {
        val service = SignedInCustomer(server, "0911000201").retrofit().create(AccountService::class.java)
        repository = AccountRepository(RuntimeEnvironment.getApplication(), service)
        settings = AccountSettingsImpl(repository)
    }

    @Test
    fun disconnectRemovesTheMerchantFromTheList() = runBlocking {
        assertEquals(listOf(11, 12, 13), settings.getConnectedMerchants(1).data!!.partners!!.map { it.id })
        // The id is passed as a string; the list that comes back drops 12 and keeps 11 and 13 in
        // order.
        assertTrue(settings.disconnectMerchant("12").first().status.isSuccessful)
        assertEquals(listOf(11, 13), settings.getConnectedMerchants(1).data!!.partners!!.map { it.id })
    }

    @Test
    fun signOutMakesTheNextCallRefused() = runBlocking {
        assertTrue((repository.logout()!!.first() as BaseResponseModel<*>).status.isSuccessful)
        @Suppress("UNCHECKED_CAST")
        val after = repository.searchPartners(MerchantPageRequest(true, 1, 10))!!.first() as BaseResponseModel<SearchMerchantsResponse>
        assertEquals("access_denied", after.status.code)
    }

    @Test
    fun uploadedPictureCanBeReadBack() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val upload = repository.uploadFile(UploadFileRequest("data:image/png;base64,iVBORw0KGgo="))!!.first()
            as BaseResponseModel<UploadProfileResponse>
        @Suppress("UNCHECKED_CAST")
        val file = repository.getFile(upload.data!!.uuid!!)!!.first() as BaseResponseModel<File>
        assertEquals("image/png", file.data!!.type)
    }

    @Test
    fun uploadFailureCarriesTheError() = runBlocking {
        // Only the part after the comma is empty, and the gateway rejects this upload with the
        // message asserted below.
        @Suppress("UNCHECKED_CAST")
        val upload = repository.uploadFile(UploadFileRequest("data:image/png;base64,"))!!.first()
            as BaseResponseModel<UploadProfileResponse>
        assertFalse(upload.status.isSuccessful)
        assertEquals("Invalid image file", upload.status.message)
    }
}
