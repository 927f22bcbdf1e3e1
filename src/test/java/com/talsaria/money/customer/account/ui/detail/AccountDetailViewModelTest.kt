/*
 * Checks that the account detail view model turns the gateway's profile into rows. It also checks
 * that a refused session leaves no detail and posts the error status instead. Both tests build the
 * view model over AccountLimit and AccountRepository: the first with a signed-in customer's
 * Retrofit, the second with a plain one.
 */
package com.talsaria.money.customer.account.ui.detail

import android.os.Looper
import app.account.AccountLimit
import app.pref.AppSharePreferences
import com.talsaria.money.customer.account.data.network.AccountRepository
import com.talsaria.money.customer.account.data.network.AccountService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class AccountDetailViewModelTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Before
    fun setUp() {
        // Creates the shared preferences instance only when none exists, so an instance set up
        // earlier is kept.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    private fun viewModel(retrofit: Retrofit) = AccountDetailViewModel(
        AccountLimit(AccountRepository(RuntimeEnvironment.getApplication(), retrofit.create(AccountService::class.java)))
    )

    @Test
    fun profileRowsOfTheSignedInCustomer() {
        val model = viewModel(SignedInCustomer(server, "0911000810").retrofit())
        runBlocking { model.loadAccountDetail() }
        // Idling the main looper lets values posted during the load reach the LiveData before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val profile = model.secondary.value!!
        // first throws if no row is titled "Mobile number". That row's value must equal the mobile
        // the customer signed in with.
        assertEquals("0911000810", profile.accountInformation!!.first { it.title == "Mobile number" }.value)
        assertEquals(true, model.loading.value)
    }

    @Test
    fun refusedSessionLeavesTheDetailEmptyAndShowsTheStatus() {
        // This Retrofit has only the server address and the Gson converter, and the test expects
        // the gateway to answer it with unauthorized_client. No looper idling is needed before the
        // reads.
        val model = viewModel(Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build())
        runBlocking { model.loadAccountDetail() }

        assertNull(model.secondary.value)
        assertEquals("unauthorized_client", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
