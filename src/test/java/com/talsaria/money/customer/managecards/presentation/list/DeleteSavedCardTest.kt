/*
 * Drives the delete flow of the saved-cards list on Robolectric. The list is forced into edit
 * state, the first row's delete icon is tapped, and the positive button of the confirmation dialog
 * is pressed. The adapter must then drop from two items to one, and the cards destination must be
 * current again once the dialog has gone.
 */
package com.talsaria.money.customer.managecards.presentation.list

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talsaria.money.android.core.databinding.CoreDialogConfirmBinding
import com.talsaria.money.android.core.dialog.ConfirmDialog
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.twoSavedCards
import stubs.navigation.screen

/** Saved cards: Edit shows the delete icons, and a delete confirmed on the dialog removes the card from the list. */
@RunWith(RobolectricTestRunner::class)
class DeleteSavedCardTest {

    private val mobile = "0912345481"
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, mobile, "device-delete-card")

    @Test
    fun confirmedDeleteRemovesTheCard() {
        val navHost = twoSavedCards(gateway.server, mobile)
        idleMain { (navHost.screen as? MyCreditDebitCardsFragment)?.viewModel?.uiState?.value is CardListState.Loaded }
        val screen = navHost.screen as MyCreditDebitCardsFragment
        val rows = screen.binding.cardList
        fun count() = rows.adapter!!.itemCount
        assertEquals(2, count())

        // Sets the edit state straight on the view model's mutable state, with every loaded card
        // marked selected, instead of tapping Edit.
        screen.viewModel.mutableState.value = (screen.viewModel.uiState.value as CardListState.Loaded).let { loaded ->
            CardListState.Edit(loaded.cards.map { it.copy(isSelected = true) })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The list is measured and laid out by hand at 1080 by 1920 so that a view holder exists
        // for position 0; without a layout, findViewHolderForAdapterPosition can return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        (rows.findViewHolderForAdapterPosition(0) as CardsAdapter.CardViewHolder).binding.deleteIcon.performClick()
        idleMain { navHost.navController.currentDestination?.id == R.id.core_confirm_dialog }
        // single() fails the test if the confirm dialog is missing or present twice.
        val confirm = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // Gives the dialog time to create its view so that its data binding can be fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        DataBindingUtil.getBinding<CoreDialogConfirmBinding>(confirm.requireView())!!.btPositive.performClick()
        idleMain { count() == 1 }

        assertEquals(1, count())
        assertEquals(R.id.managecards_my_credit_debit_cards, navHost.navController.currentDestination?.id)
    }
}
