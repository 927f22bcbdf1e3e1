package com.talsaria.money.customer.renvatra.presentation.creategift

import android.app.Application
import com.talsaria.money.customer.renvatra.presentation.makeAndPayGift
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.SignedInAppRule

/**
 * Gift home -> create a gift: the form shows its amount and recipient rows; the gift made there is paid at the order
 * PIN step, and the wallet is debited then, once.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGiftFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @get:Rule val signedIn = SignedInAppRule("0912345261", "device-0912345261")

    @Test
    fun aGiftMadeOnTheFormIsPaidWithThePinAndDebitedOnce() {
        val customer = signedIn.customer
        makeAndPayGift("3000", "3") { assertEquals(0, BigDecimal("50000").compareTo(customer.balance())) }
        assertEquals(0, BigDecimal("47000").compareTo(customer.balance()))
    }
}
