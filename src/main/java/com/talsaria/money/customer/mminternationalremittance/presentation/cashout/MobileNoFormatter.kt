/*
 * Cleans a received phone number down to digits, writes it into the mobile field and the view
 * model, and then clears the field's error.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout

class MobileNoFormatter(private val fragment: MMIRCashOutFragment) : (String) -> Unit {

    override fun invoke(it: String) {

        if (it.isNotBlank()) {
            // Example: "+95 9-123" becomes "959123".
            val phoneNo = it.replace("[^0-9]".toRegex(), "")
            fragment.binding.etMobileNo.editText.setText(phoneNo)
            fragment.viewModel.receiverMobileNo.value = phoneNo

            fragment.binding.etMobileNo.editText.setSelection(fragment.binding.etMobileNo.editText.text.toString().length)
        }

        with(fragment) {
            showFieldError(binding.etMobileNo, null)
        }
    }
}
