/*
 * Checks that, after buyVoucher has bought a voucher, the my-vouchers tab view model lists exactly
 * that voucher as unused. The result of loadMyVouchers reaches LiveData asynchronously, so the
 * test polls the main looper until the vouchers value is set. It then also expects the loading
 * flag to be false.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel

import android.app.Application
import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import vouchers2.ValidateVoucherUseCase
import stubs.gateway.idleMain
import com.talsaria.money.customer.melvelia.data.buyVoucher

@RunWith(RobolectricTestRunner::class)
class MelveLiaMyVoucherTabViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(mobile = "0912345311", device = "device-melvelia-vouchers")
    private val customer get() = gateway.customer

    @Test
    fun myVouchersListTheBoughtVoucher() {
        val shop = MelveLiaRepositoryImpl(app)
        runBlocking { shop.buyVoucher(customer, "Coffee 10% off") }
        val model = MelveLiaMyVoucherTabViewModel(ValidateVoucherUseCase(shop))

        model.loadMyVouchers()
        idleMain { model.vouchers.value != null }

        val mine = model.vouchers.value!!.vouchers!!
        // The voucher's name is read from productRef3 of the listed product, not from a name
        // field.
        assertEquals("Coffee 10% off", mine.single().product!!.productRef3)
        assertEquals(false, mine.single().isUsed)
        assertEquals(false, model.loadingLiveData.value)
    }
}
