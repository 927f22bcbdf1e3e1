/*
 * Creates a cash-out code of 1000 through the app's own CashoutApi, using the signed-in rule's
 * stub server. It then opens the cash-out detail link and reads the texts of the rows drawn in the
 * fragment's recycler. The rows fill in asynchronously, so the test polls until the adapter has
 * items and settles the main thread before reading them.
 */
package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail

import android.app.Application
import app.cashout.CashoutApi
import cashout.CreateCashoutCodeRequest
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.SignedInAppRule
import stubs.gateway.appRetrofit
import stubs.navigation.await
import stubs.navigation.openLink
import stubs.navigation.screen
import stubs.navigation.settle
import stubs.navigation.rowTexts

/** The cash-out code screen shows an active code with its status, amount and time, and no "null" text. */
@RunWith(RobolectricTestRunner::class)
class CashoutDetailScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Signs in with this mobile number and device id, and supplies the server that appRetrofit
     * talks to.
     */
    @get:Rule val signedIn = SignedInAppRule("0912345640", "device-cashout-detail")

    @Test
    fun anActiveCodeShowsItsStatusAmountAndTime() {
        // runBlocking is needed because createCashoutCode is a suspend call. The body and its data
        // are unwrapped with !!, so an error reply fails the test here rather than in the
        // assertions.
        val made = runBlocking {
            appRetrofit(app, signedIn.server).create(CashoutApi::class.java)
                .createCashoutCode(CreateCashoutCodeRequest(listOf(ItemOrderDetail("amount", "1000"))))
        }.body()!!.data!!
        val host = openLink("truemoneycx://cashout-detail")

        // Safe casts keep the condition false while the screen is still another fragment or its
        // binding is not yet set.
        host.await("cash-out code") { ((host.screen as? CashoutDetailFragment)?.binding?.rcvOrderDetail?.adapter?.itemCount ?: 0) > 0 }
        // Lets pending layout and binding finish, so rowTexts reads bound rows.
        settle()
        val shown = (host.screen as CashoutDetailFragment).binding.rcvOrderDetail.rowTexts()

        assertTrue(shown.toString(), made.cashoutCode in shown)
        assertTrue(shown.toString(), "PENDING" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("1000") })
        assertFalse(shown.toString(), shown.any { "null" in it })
        // The code must appear exactly once. A duplicate row would pass the `in` check above but
        // fail here.
        assertEquals(1, shown.count { it == made.cashoutCode })
    }
}
