/*
 * Drives the reload amount input screen through ReloadScreens. Amounts that are too high or too
 * low keep the user on the screen with an error shown. An allowed amount moves on to payment
 * method selection, and the graph ViewModel keeps it as the selected payment id.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput

import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.presentation.ReloadScreens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountInputFragmentTest {

    @get:Rule val screens = ReloadScreens("0912345519")

    @Test
    fun amountsOutsideTheKycLimitsAreRefusedAndAnAllowedOneGoesOnToThePaymentMethods() {
        val fragment = screens.open()
        // The amount's ItemInputDetail is read once, and the loop checks its isShowError after
        // each refused tap.
        val amount = fragment.viewModel.commonInputsLiveData.value!!.filterIsInstance<ItemAmountModel>().single().itemInputDetail!!
        val field = screens.amountField(fragment)
        // 300000 lies above the allowed range and 500 below it, so each attempt is expected to
        // stay on the amount input.
        for (refused in listOf("300000", "500")) {
            field.setText(refused)
            screens.tap(fragment.binding.btnContinue)
            // await { true } runs a single looper round, so the tap's outcome is posted before the
            // checks.
            screens.await { true }
            assertEquals(true, amount.isShowError)
            assertEquals(R.id.solvilix_amount_input, screens.host.navController.currentDestination?.id)
        }

        field.setText("50000")
        screens.tap(fragment.binding.btnContinue)
        assertEquals(R.id.solvilix_payment_method, screens.host.navController.currentDestination?.id)
        // The accepted amount text, 50000, is what the graph ViewModel holds as the selected
        // payment id.
        assertEquals("50000", fragment.graphViewModel.selectedPaymentId)
    }
}
