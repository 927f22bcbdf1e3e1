/*
 * Follows the NAPAS top-up from the bank instruction page to the app. It loads the instruction
 * page URL through the loader, fetches that page, and takes its first truemoneycx link. It then
 * sends the link through the app's deep link navigator on the main graph, and expects the fundinvn
 * deep link destination.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.app.Application
import android.net.Uri
import api.ApiService
import app.fundin2.FundInInstructionHolder
import com.talsaria.money.customer.fundininstruction.domain.repository.BankInstructionRepositoryImpl
import com.talsaria.money.customer.fundininstruction.presentation.FundInGraphViewModel
import com.talsaria.money.customer.fundininstruction.presentation.InstructionsLoader
import com.talsaria.money.customer.fundinvn.R
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class NapasTopUpLinkTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @Test
    fun instructionPageLinkOpensTheNapasTopUp() = runBlocking {
        val retrofit = SignedInCustomer(server, "0912345735").retrofit()
        val model = FundInGraphViewModel(FundInInstructionHolder(BankInstructionRepositoryImpl(app, retrofit.create(ApiService::class.java))))
        // Starts collecting before the loader runs, so the one URL it emits is not missed.
        val pageUrl = async(start = CoroutineStart.UNDISPATCHED) { model.events.first() }
        InstructionsLoader(model)()
        val page = OkHttpClient().newCall(Request.Builder().url(pageUrl.await()!!).build()).execute().body!!.string()
        // The pattern only matches links with the truemoneycx scheme, so http links earlier in the
        // page are skipped.
        val link = Regex("href=\"(truemoneycx://[^\"]+)\"").find(page)!!.groupValues[1]

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(link))

        assertEquals(R.id.fragment_fundinvn_deeplink, navController.currentDestination?.id)
    }
}
