/*
 * Handles a tap on the add-card form's submit control. It first marks the order as a new card and
 * logs an analytics event recording whether the save-card box is ticked. It then checks the
 * fragment's form fields: an all-empty form gets a toast, and a partly filled form gets per-field
 * validation. Only a fully valid form builds a CardParam and runs TokenizeCardRoutine on the view
 * model's scope.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import android.view.View
import androidx.lifecycle.viewModelScope
import co.solvilix.android.models.CardParam
import com.talsaria.money.customer.solvilix.R
import analytics.PaymentEvent
import kotlinx.coroutines.launch
import app.common.ToastHelper

internal class AddCardClickListener(
    private val fragment: AddCardDetailsFragment
) : View.OnClickListener {

    override fun onClick(view: View): Unit = with(fragment) {
        graphViewModel.selectedOrderStatus = "new card"
        val isCardSaved: Boolean = binding.cbSaveCard.isChecked
        val saveCardStatus = if (isCardSaved) "yes" else "no"
        viewModel.analyticsProvider.trackEvent(
            PaymentEvent.Metadata(
                page = "Add a new card",
                paymentMethod = "new card",
                optSavedCard = saveCardStatus
            )
        )
        // True only when every field of the form is empty
        val isEmpty = fieldErrorViews.map { (field, errorView) ->
            setFieldBorder(field, field.isValid)
            errorView.visibility = View.GONE
            // map and reduce are used instead of all, so every field's border and error view is
            // reset even after a filled field has been seen. reduce needs at least one field.
            // Example: texts "" and "4111" give true && false = false, so the validation branch
            // runs.
            field.text.isNullOrEmpty()
        }.reduce { acc, empty -> acc && empty }

        val cardParam = if (isEmpty) {
            val alertMessage = getString(R.string.solvilix_walletReload_newcard_incomplete_field_toast)
            ToastHelper.showToast(
                container = requireActivity().findViewById(android.R.id.content),
                message = alertMessage,
                action = { }
            )
            null
        } else {
            val hasNoError = fieldErrorViews.map { (field, errorView) ->
                setFieldBorder(field, field.isValid)
                errorView.visibility = View.GONE
                // Passing true here, unlike the focus listener's false, lets validateField flag
                // fields that were left empty.
                validateField(solvilixEditText = field, textView = errorView, isFullLengthReached = true)
                field.isValid
            }.reduce { acc, valid -> acc && valid }
            if (hasNoError) {
                binding.run {
                    CardParam(
                        name = etCardName.cardName,
                        number = etCardNumber.cardNumber,
                        expirationMonth = etExpiryDate.expiryMonth,
                        expirationYear = etExpiryDate.expiryYear,
                        securityCode = etCvv.securityCode
                    )
                }
            } else {
                null
            }
        }

        // A null cardParam, from either the empty branch or the invalid branch, ends the tap here
        // with the form still enabled.
        cardParam?.let { param ->
            setFormEnabled(false)
            viewModel.viewModelScope.launch {
                TokenizeCardRoutine(
                    viewModel = viewModel,
                    cardParam = param
                ).run()
            }
        }
    }
}
