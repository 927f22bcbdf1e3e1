/*
 * Runs the online-payment journey end to end. A payment code is registered on the gateway, its
 * deep link is opened and the order is paid on the review screen. The test then checks the
 * customer's balance and the receipt rows.
 */
package com.talsaria.money.customer.onlinepayment.feature

import android.app.Application
import app.pref.AppSharePreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.merchantCode
import stubs.gateway.signInApp
import stubs.navigation.openLink
import stubs.navigation.payOnReview
import stubs.navigation.screen
import stubs.navigation.settle
import stubs.navigation.rowTexts

/** A merchant's payment-code link opens the order review, and the PIN pays the merchant's order. */
@RunWith(RobolectricTestRunner::class)
class OnlinePaymentJourneyTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        // What the first screen sets: the remote settings and the country, whose key encrypts the PIN.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.network_remote_configs_default)
        AppSharePreferences.getInstance().putString("country_code", "MM")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePaymentCodeLinkEndsWithTheMerchantsOrderPaid() {
        val customer = signInApp(app, server, "0912345650", "device-online-payment")
        // Registers SHOP-ORDER-9 for 4200 under service 9100; the fields are passed as JSON
        // members without the surrounding braces.
        server.merchantCode("SHOP-ORDER-9", """"amount":"4200","service_id":9100,"product_name":"Online shop"""")
        // Uses the same code registered above, so the review screen loads that order.
        val host = openLink("truemoneycx://online-payment?payment_code=SHOP-ORDER-9")

        host.payOnReview()

        // compareTo rather than equals, so 45800 and 45800.00 both pass. The value 45800 is the
        // 4200 order taken from a 50000 starting balance.
        assertEquals(0, BigDecimal("45800").compareTo(customer.balance()))
        // Lets pending work finish before the receipt screen is read.
        settle()
        val receipt = (host.screen as OrderDetailFragment).binding.rcvOrderDetail.rowTexts()
        // The receipt's row texts are included in the failure message.
        assertTrue(receipt.toString(), "SUCCESS" in receipt)
        // No row may contain the text null, which would mean a missing value was rendered as text.
        assertFalse(receipt.toString(), receipt.any { "null" in it })
    }
}
