/*
 * Handles a tap on the transaction type filter. When the view model already has labels, it
 * registers fragment result listeners for the selection and dismiss events. It then opens a shared
 * checklist bottom sheet by deep link, sending the title, the labels as JSON, an error message and
 * both button texts as query parameters. When no labels are loaded, it only starts loading
 * transaction types in the list view model's coroutine scope and opens nothing.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.net.Uri
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.widget.DismissDialogListener
import com.talsaria.money.customer.base.widget.SelectedItemsListener
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.toJson
import kotlinx.coroutines.launch

internal class TypeFilterClickReference(private val fragment: TransactionListFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        if (viewModel.searchLabels.isNotEmpty()) {
            val title: String = fragment.requireContext().getString(R.string.transactionhistory_filter_type_heading)
            val positiveLabel = fragment.requireContext().getString(R.string.core_set_filter)
            val negativeLabel = fragment.requireContext().getString(R.string.core_clear_filter)

            /**
             * Deep Link Usage:
             * The labels are passed via deep link to CommonChecklistBottomSheet
             */
            val labels = viewModel.searchLabels
            val noItemSelectedErrMsg: String = fragment.requireContext().getString(R.string.transactionhistory_filter2_error)
            val onItemsSelected = SelectedItemsHandler(fragment)
            val onDialogClosed = DialogClosedHandler(fragment)
            // Single top stops a repeated tap from stacking a second copy of the sheet when it is
            // already on top.
            val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()

            // The Uri builder encodes each query value, so the JSON and the texts can contain any
            // characters.
            val navDeepLink = Uri.parse("truemoneycx://common-checklist-bottom-sheet").buildUpon().apply {
                appendQueryParameter("title", title)
                appendQueryParameter("dataSource", labels.toJson())
                appendQueryParameter("noItemSelectedErrMsg", noItemSelectedErrMsg)
                appendQueryParameter("positive_button_text", positiveLabel)
                appendQueryParameter("negative_button_text", negativeLabel)
            }.build()

            // Both listeners are registered before navigating, so the sheet's results reach
            // SelectedItemsHandler and DialogClosedHandler. Registering again under the same key
            // replaces the earlier listener.
            fragment.setFragmentResultListener("checklist_dialog_on_items_selected", SelectedItemsListener(onItemsSelected))
            fragment.setFragmentResultListener("common_draggable_dialog_closed", DismissDialogListener(onDialogClosed))
            fragment.findNavController().navigateIfDeepLinkExists(navDeepLink, navOptions)
        } else {
            fragment.transactionListViewModel.also { listViewModel ->
                listViewModel.viewModelScope.launch {
                    listViewModel.loadTransactionTypes()
                }
            }
        }
    }
}
