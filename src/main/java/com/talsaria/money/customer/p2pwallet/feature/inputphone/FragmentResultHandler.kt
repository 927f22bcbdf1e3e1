/*
 * Handles the contact-picker fragment result. For the contact-selected key, it logs the pick,
 * strips the contact's primary number to digits, writes it into the phone field and submits it. It
 * then clears the validation message. Other request keys are ignored.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import android.os.Bundle
import android.os.Parcelable
import com.talsaria.money.customer.constant.model.ContactItem

/**
 * Handles fragment results; fills in the number picked from contacts.
 */
class FragmentResultHandler constructor(private val context: P2PWalletEnterPhoneFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == "REQUEST_FRAG_RESULT_CONTACT_SELECTED") {
            val selectedItem = bundle.getParcelable<Parcelable>("BUNDLE_KEY_SELECTED_ITEM") as? ContactItem
            val selectedData = bundle.getParcelable<Parcelable>("BUNDLE_KEY_SELECTED_ITEM") as? ContactItem
            val model = context.viewModel as P2PWalletEnterPhoneViewModel
            // Track SendMoney•FindNumber event.
            model.logSendMoneyFindNumberEvent(inputSource = "contact picker")

            // A missing contact or number becomes an empty string, so nothing is set or submitted.
            val selectedPhoneNumberRaw = selectedItem?.primaryPhoneNumber.orEmpty()
            if (selectedPhoneNumberRaw.isNotBlank()) {
                val regex = "[^0-9]".toRegex()
                // Drops every non-digit, so "+1 (555) 010" becomes "1555010".
                val selectedPhoneNumber = selectedPhoneNumberRaw.replace(regex, "")
                context.setPhoneNumber(selectedPhoneNumber)
                // Submits the stripped value, so validation sees the same number as the field.
                model.submitPhoneNumber(null, selectedPhoneNumber)
            }
            // Runs whether or not a number was submitted.
            context.showPhoneValidation(null)
        }
    }
}
