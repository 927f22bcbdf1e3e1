/*
 * Covers the new-card form on the payment-method screen: a successful payment, the form showing
 * when the saved card has disappeared, a failed vault call and a card number refused locally. Each
 * test reaches the form through submit, which fills every field and taps continue. After that the
 * test either passes the issuer challenge or inspects the form's state.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.core.view.isVisible
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.presentation.ReloadScreens
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.PaymentMethodFragment
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.MngCardsService
import stubs.gateway.appRetrofit

@RunWith(RobolectricTestRunner::class)
class AddCardDetailsFragmentTest {

    @get:Rule val screens = ReloadScreens("0912345522")

    /** A customer without saved cards gets the new-card form as the first tab. */
    private fun submit(methods: PaymentMethodFragment, number: String): AddCardDetailsFragment {
        // The form is looked up only after its view exists, because the binding below is read
        // straight away.
        screens.await { methods.childFragmentManager.fragments.any { it is AddCardDetailsFragment && it.view != null } }
        val form = methods.childFragmentManager.fragments.filterIsInstance<AddCardDetailsFragment>().single()
        form.binding.apply {
            etCardNumber.setText(number)
            etExpiryDate.setText("12/31")
            etCvv.setText("123")
            etCardName.setText("A CARDHOLDER")
            // Saving the card is ticked in every submission, so each path is tested with the save
            // option on.
            cbSaveCard.isChecked = true
        }
        screens.tap(form.binding.btnContinue)
        return form
    }

    @Test
    fun aNewCardPaysThroughItsIssuerChallenge() {
        submit(screens.payAmount("20000"), "4242424242424242")
        screens.passIssuerChallenge()
        // A 20000 reload must give 70000, which is the same starting balance of 50000 that the
        // card and banking tests assume when 30000 gives 80000.
        screens.await { screens.customer.balance().compareTo(BigDecimal("70000")) == 0 && screens.host.navController.currentDestination == null }

        assertEquals(0, BigDecimal("70000").compareTo(screens.customer.balance()))
        assertEquals(null, screens.host.navController.currentDestination)
    }

    @Test
    fun theFormTakesTheFirstTabWhenTheLastSavedCardIsGoneByTheTimeThePaymentMethodsLoad() {
        // Unlike the other tests, this one saves a card first, so the card list the amount screen
        // loads is not empty.
        screens.saveCard()
        val amountInput = screens.open()
        // pendingLiveData is filled once the saved cards have loaded, and only then does the
        // single card, and its id, exist.
        screens.await { amountInput.graphViewModel.pendingLiveData.value != null }
        val card = amountInput.graphViewModel.pendingLiveData.value!!.cards!!.single()
        // This gateway call with the saved card's id runs before the amount is submitted, so the
        // payment methods load after it. The form showing is the outcome this test expects.
        runBlocking { appRetrofit(screens.app, screens.server).create(MngCardsService::class.java).fetchAsset(card.id.toString()) }
        screens.amountField(amountInput).setText("20000")
        screens.tap(amountInput.binding.btnContinue)
        // The payment-method screen may not be the primary navigation fragment yet, so the safe
        // casts and orEmpty keep the condition false instead of throwing while it loads.
        screens.await { (screens.host.childFragmentManager.primaryNavigationFragment as? PaymentMethodFragment)
            ?.childFragmentManager?.fragments.orEmpty().any { it is AddCardDetailsFragment } }

        val methods = screens.host.childFragmentManager.primaryNavigationFragment as PaymentMethodFragment
        assertTrue(methods.childFragmentManager.fragments.any { it is AddCardDetailsFragment })
    }

    @Test
    fun aCardTheVaultCannotTakeLeavesTheFormOpenForAnotherTry() {
        val methods = screens.payAmount("20000")
        // The server is stopped after the methods have loaded but before the card is submitted, so
        // only the calls made by submit fail.
        screens.server.stop()
        val form = submit(methods, "4242424242424242")
        // Continue is disabled while the submission runs and enabled again once the failure comes
        // back, so its state marks the end of the attempt.
        screens.await { form.binding.btnContinue.isEnabled }

        assertTrue(form.binding.btnContinue.isEnabled)
        assertTrue(form.binding.etCardNumber.isEnabled)
    }

    @Test
    fun anInvalidCardNumberIsRefusedBeforeAnyCall() {
        // This number differs from the accepted one only in its last digit.
        val form = submit(screens.payAmount("20000"), "4242424242424241")
        // The condition never holds, so this wait ends only on await's own limit and gives any
        // call the form might make time to happen.
        screens.await { false }

        assertTrue(form.binding.tvCardNumberError.isVisible)
        assertEquals(form.getString(R.string.solvilix_walletReload_newcard_cardnumber_invalid), form.binding.tvCardNumberError.text.toString())
        assertTrue(form.binding.btnContinue.isEnabled)
        // No activity was started for a result from the host activity, so the refusal happened
        // before any further step.
        assertNull(shadowOf(screens.activity).peekNextStartedActivityForResult())
    }
}
