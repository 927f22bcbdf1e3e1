/*
 * Follows the home screen's Vouchers service to its destination. The home repository fetches
 * widgets for a signed-in customer, and the Vouchers item is taken from the first widget of
 * resource type service. Its target URI is then handed to DeepLinkNavigator on the main graph's
 * NavController, and the test passes if this lands on the voucher catalogue destination.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import android.net.Uri
import app.api.ChannelGatewayApi
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import com.talsaria.money.customer.melvelia.R
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class VoucherCatalogueLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeVouchersServiceOpensTheVoucherCatalogue() {
        val retrofit = SignedInCustomer(server, "0912345731").retrofit()
        val widgets = runBlocking { HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchWidgets() }.data!!
        // single() fails if that service widget lists Vouchers more than once or not at all.
        val vouchers = widgets.first { it.resourceType == "service" }.items!!.single { it.englishName == "Vouchers" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(vouchers.targetUri))

        assertEquals(R.id.melvelia_vouchers_list, navController.currentDestination?.id)
    }
}
