/*
 * Tests the voucher repository against the gateway for a customer holding 50000 points. It covers
 * buying a voucher with points and being refused a voucher the points cannot cover. A bought
 * voucher must appear both in the distributed-vouchers report and through the separate my-vouchers
 * repository, with the same voucher id.
 */
package com.talsaria.money.customer.melvelia.data

import android.app.Application
import app.vouchers.MMMyVouchersRequest
import com.talsaria.money.customer.mmmyvouchers.data.VoucherRepositoryImpl
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import vouchers.ExecuteVoucherOrderRequest
import vouchers.MyVoucherRequest

@RunWith(RobolectricTestRunner::class)
class MelveLiaRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345210")
    private val customer get() = gateway.customer
    private lateinit var repository: MelveLiaRepositoryImpl

    @Before
    fun setUp() {
        repository = MelveLiaRepositoryImpl(app)
    }

    @Test
    fun voucherIsBoughtWithPointsAndShownInMyVouchers() = runBlocking {
        // compareTo is used instead of equals so that a difference in scale, such as 50000 against
        // 50000.0, does not fail the check.
        assertEquals(0, BigDecimal("50000").compareTo(BigDecimal(repository.getBalances().data!!.first().points)))
        val voucher = repository.getVoucherList().data!!.first { it.displayName == "Coffee 10% off" }

        val orderId = repository.orderVoucher(customer, voucher).data!!.orderId!!
        // getOrder already reports 48500 as the balance after payment, 1500 below the starting
        // 50000, before confirmOrder runs.
        assertEquals(48500.0, repository.getOrder(orderId).data!!.postBalanceWallet!!, 0.0)
        assertTrue(repository.confirmOrder(orderId, ExecuteVoucherOrderRequest(0)).status.isSuccessful)

        // Once the order is confirmed, the customer's balance read from the gateway shows the same
        // 48500.
        assertEquals(0, BigDecimal("48500").compareTo(customer.balance()))
        val mine = repository.reportDistributedVouchers(MyVoucherRequest(arrayListOf("Discount Code"))).data!!.vouchers!!
        assertEquals("Coffee 10% off", mine.single().product!!.productName)
        val collected = VoucherRepositoryImpl(app).fetchVouchers(MMMyVouchersRequest(arrayListOf("Discount Code")))
        assertEquals(mine.single().voucherId, collected.data!!.voucherList!!.single().voucherId)
    }

    @Test
    fun buyingWithTooFewPointsIsRefused() = runBlocking {
        val voucher = repository.getVoucherList().data!!.first { it.displayName == "Free ride" }

        val reply = repository.orderVoucher(customer, voucher)

        assertEquals("insufficient_point", reply.status.code)
        // A refused order must leave the 50000 points untouched and distribute no voucher.
        assertEquals(0, BigDecimal("50000").compareTo(customer.balance()))
        assertTrue(repository.reportDistributedVouchers(MyVoucherRequest(arrayListOf("Discount Code"))).data!!.vouchers!!.isEmpty())
    }
}
