/*
 * Runs the fund-in instructions loader directly against a stub gateway and checks its two
 * outcomes. A signed-in customer gets the instruction page URL on the view model's events flow. An
 * unauthenticated client gets a failed status posted to statusLiveData instead. The view model is
 * rebuilt per test over whatever Retrofit that test supplies.
 */
package com.talsaria.money.customer.fundininstruction.presentation

import android.app.Application
import api.ApiService
import app.fundin2.FundInInstructionHolder
import com.talsaria.money.customer.fundininstruction.domain.repository.BankInstructionRepositoryImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class InstructionsLoaderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started in a field initializer; JUnit makes a new instance for each test, so each test gets
     * its own server on a free port.
     */
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    private fun viewModel(retrofit: Retrofit) = FundInGraphViewModel(
        FundInInstructionHolder(BankInstructionRepositoryImpl(app, retrofit.create(ApiService::class.java)))
    )

    @Test
    fun loaderEmitsTheBankInstructionPage() = runBlocking {
        val model = viewModel(SignedInCustomer(server, "0912345241").retrofit())
        // UNDISPATCHED runs the coroutine up to its first suspension at once, so first() is
        // already collecting before the loader emits the URL.
        val url = async(start = CoroutineStart.UNDISPATCHED) { model.events.first() }
        InstructionsLoader(model)()
        assertEquals(server.baseUrl() + "stub/fund-in/banks", url.await())
    }

    @Test
    fun refusedCallPostsTheStatusInsteadOfNavigating() = runBlocking {
        // This Retrofit carries none of the signed-in customer's setup, so the gateway refuses the
        // instructions call.
        val anonymous = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val model = viewModel(anonymous)
        InstructionsLoader(model)()
        // getContentIfNotHandled returns the status only on its first read; a second read in this
        // test would give null.
        assertFalse(model.statusLiveData.value!!.getContentIfNotHandled()!!.isSuccessful)
    }
}
