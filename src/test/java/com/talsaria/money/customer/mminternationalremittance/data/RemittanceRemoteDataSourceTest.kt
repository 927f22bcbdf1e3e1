/*
 * Exercises the international remittance data source against the gateway rule's server for one
 * customer. The first test calls the data source directly; the second goes through the cash-out
 * view model. Each pre-order request carries the receiver's mobile, NRC and passcode in a map.
 * With passcode 482913 the remittance is found and an order is created, while 000000 is refused
 * and creates no order.
 */
package com.talsaria.money.customer.mminternationalremittance.data

import android.app.Application
import app.interbank.request.IRPreOrderRequest
import app.interbank.request.ServiceMenuRequest
import app.pref.AppSharePreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.MMIRCashoutViewModel
import com.talsaria.money.customer.mminternationalremittance.presentation.cashout.submitCashout
import domain.CashoutRepository
import domain.OrderRepository
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule

@RunWith(RobolectricTestRunner::class)
class RemittanceRemoteDataSourceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345231", device = "device-mm-ir")

    private fun preOrder(passcode: String) = IRPreOrderRequest(
        mapOf("receiverMobileNo" to "09123456789", "receiverNRC" to "12/OUKAMA(N)123456", "passCode" to passcode))

    @Test
    fun cashOutMenuThenPreOrderFindsTheRemittanceOnlyWithItsPasscode() = runBlocking {
        val source = RemittanceRemoteDataSource(app)
        // The menu fetched with ServiceMenuRequest(4) must hold exactly two services.
        assertEquals(2, source.getLimits(ServiceMenuRequest(4)).data!!.services!!.size)
        // A wrong passcode gives a status that is not successful, rather than an exception.
        assertFalse(source.getAccounts(preOrder("000000")).status.isSuccessful)
        // associate turns the returned key-value items into a map; if a key appears twice, the
        // last value wins.
        val items = source.getAccounts(preOrder("482913")).data!!.associate { it.key to it.value }
        assertEquals("150000", items["amount"])
        assertEquals("IR-MM-0001", items["remittance_id"])
    }

    @Test
    fun cashOutWithTheRightPasscodeCreatesTheOrderAWrongOneCreatesNone() = runBlocking {
        // A basic profile holding only an id is stored before the view model is built. The !!
        // throws if instance was never created.
        AppSharePreferences.instance!!.putString("BASIC_PROFILE_INFORMATION", """{"id":231}""")
        val source = RemittanceRemoteDataSource(app)
        val viewModel = MMIRCashoutViewModel(CashoutRepository(source), OrderRepository(source), MixpanelTracker(app))
        viewModel.passCode.value = "000000"
        viewModel.submitCashout(preOrder("000000"))
        // The failed status is read through getContentIfNotHandled. The refusal must also leave
        // orderId unset.
        assertFalse(viewModel.statusLiveData.value!!.getContentIfNotHandled()!!.isSuccessful)
        assertNull(viewModel.orderId.value)

        viewModel.passCode.value = "482913"
        viewModel.submitCashout(preOrder("482913"))
        // Polls up to 250 rounds, each idling the main looper and sleeping 20 ms, about five
        // seconds in all. Idling stops once an order ID appears.
        repeat(250) {
            if (viewModel.orderId.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        assertFalse(viewModel.orderId.value.isNullOrEmpty())
    }
}
