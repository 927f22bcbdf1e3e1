/*
 * Cleans the amount text. Non-blank input is cut down to its digits and written back to the amount
 * field, and then the phone error is hidden.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import android.view.View

class AmountInputWatcher(val fragment: MMTopUpLoadDetailFragment) : Function1<String, Unit> {
    override fun invoke(s: String) {
        if(s.isNotBlank()) {
            // For example "1,500 Ks" becomes "1500".
            val amount = s.replace("[^0-9]".toRegex(), "")
            with(fragment.binding!!) {
                loadDetailHeaderBinding.etValue.setText(amount)
                // Puts the cursor at the end of the rewritten text.
                loadDetailHeaderBinding.etValue.setSelection(loadDetailHeaderBinding.etValue.text.toString().length)
            }
        }
            // Runs for blank input too.
            fragment.binding!!.loadDetailHeaderBinding.phoneError.visibility = View.GONE

    }

}
