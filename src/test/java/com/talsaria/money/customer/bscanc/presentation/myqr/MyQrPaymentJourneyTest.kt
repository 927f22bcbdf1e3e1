/*
 * Drives the my-payment-code journey from its deep link for a signed-in customer. Each test waits
 * until a code is shown and until the stub server sees the screen subscribed to the event stream.
 * It then posts a merchant charge for that code to the server and expects the app to land on a
 * receipt showing the charge and the remaining balance. Setup points the base host and the stored
 * event-stream host and path at the stub server. Teardown drops the host override and resets the
 * stored customer configuration, so later tests do not inherit them.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr

import android.content.Context
import android.net.ConnectivityManager
import androidx.navigation.fragment.NavHostFragment
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.bscanc.presentation.otp.OtpInputFragment
import com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailFragment
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.smsTo
import stubs.gateway.stubPost
import stubs.navigation.SignedInAppRule
import stubs.navigation.await
import stubs.navigation.openLink
import stubs.navigation.rowTexts
import stubs.navigation.screen
import stubs.navigation.settle
import stubs.navigation.useServedConfiguration

/** My payment code from its link: a merchant's charge of the code shown ends on its receipt, with or without the OTP step. */
@RunWith(RobolectricTestRunner::class)
class MyQrPaymentJourneyTest {

    @get:Rule val signedIn = SignedInAppRule("0912345480")
    private val server get() = signedIn.server

    @Before
    fun setUp() {
        useServedConfiguration()
        // The event stream's host and path, stored as the country screen stores the served ones.
        BaseUrlProvider.cachedHostOverride = server.baseUrl()
        AppSharePreferences.getInstance().putString("key_sse_host", server.baseUrl())
        AppSharePreferences.getInstance().putString("key_sse_context_path", "ami-sse-gateway/event-emitter/events/subscription")
    }

    @After
    fun tearDown() {
        BaseUrlProvider.cachedHostOverride = null
        AppSharePreferences.getInstance().putString("customer_configuration", "{}")
    }

    /** The link's screen showing the code, the device's network up and the screen's event stream open: the code. */
    private fun codeShownAndListening(host: NavHostFragment): String {
        // The wait ends only once the barcode text is non-empty, so the value returned below is
        // the code the server issued, not a blank placeholder.
        host.await("my payment code") { (host.screen as? MyQrFragment)?.binding?.textBarcode?.text?.isNotEmpty() == true }
        val myQr = host.screen as MyQrFragment
        assertTrue(myQr.binding.containerQr.isShown)
        // The connectivity shadow is switched to an active default network with callbacks enabled
        // before the test waits on the stream subscription.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setNetworkCallbacksEnabled(true)
        connectivity.setDefaultNetworkActive(true)
        // Charges are posted only after the server reports an open subscription for the customer's
        // mobile number.
        host.await("event stream") { server.listening(signedIn.customer.mobile) }
        return myQr.binding.textBarcode.text.toString()
    }

    /** The receipt the charge opens shows its amount and the balance left after it. */
    private fun receiptShows(host: NavHostFragment) {
        host.await("receipt") { (host.screen as? OrderDetailFragment)?.binding?.rcvOrderDetail?.adapter?.let { it.itemCount > 0 } == true }
        settle()
        val receipt = (host.screen as OrderDetailFragment).binding.rcvOrderDetail.rowTexts()
        // The row texts are the failure message so a mismatch shows what the receipt held; 50000
        // minus the 3100 charge leaves 46900.00.
        assertTrue(receipt.toString(), "3100" in receipt && "46900.00 MMK" in receipt)
    }

    @Test
    fun aMerchantChargingTheCodeShownOpensItsReceipt() {
        val host = openLink("truemoneycx://b-scan-c")
        val code = codeShownAndListening(host)

        // The code comes from the screen itself, so the charge targets exactly the code that was
        // displayed.
        stubPost(server, "stub/merchant-charges", """{"payment_code":"$code","amount":"3100"}""")
        receiptShows(host)
        // The server-side balance confirms the money moved, not just that the receipt rendered.
        assertEquals(0, BigDecimal("46900").compareTo(signedIn.customer.balance()))
    }

    @Test
    fun aChargeAskingForTheOtpRefusesAWrongCodeAndPaysWithTheRightOne() {
        val host = openLink("truemoneycx://b-scan-c")
        val code = codeShownAndListening(host)

        // The otp flag makes the charge wait for the customer's one-time code, which is why the
        // OTP screen is awaited next.
        stubPost(server, "stub/merchant-charges", """{"payment_code":"$code","amount":"3100","otp":true}""")
        host.await("OTP") { host.screen is OtpInputFragment }
        val otp = host.screen as OtpInputFragment
        // Reads the one-time code the stub server sent by SMS to the customer's mobile number.
        val sms = smsTo(server, signedIn.customer.mobile)["otp_code"].asString
        // Picks a code that must differ from the real one: 111111 when the SMS code is 000000,
        // otherwise 000000.
        otp.binding.otpView.setOTP(if (sms == "000000") "111111" else "000000")
        host.await("refused code") { otp.binding.textViewError.isShown && otp.binding.textViewError.text.isNotBlank() }
        // After one refused attempt, the error text reports two attempts left.
        assertEquals("Incorrect code. You have 2 attempts left.", otp.binding.textViewError.text.toString())
        // The refused attempt must leave the balance at its starting 50000.
        assertEquals(0, BigDecimal("50000").compareTo(signedIn.customer.balance()))

        otp.binding.otpView.setOTP(sms)
        receiptShows(host)
        assertEquals(0, BigDecimal("46900").compareTo(signedIn.customer.balance()))
    }
}
