/*
 * Fills a shared information bottom sheet with a fixed title and message about a contact without a
 * usable number. It hides the illustration and the secondary button, so only one confirm button
 * remains, and that button closes the sheet by popping the navigation back stack.
 */
package com.talsaria.money.customer.commondestination.invalidphonenumber

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

open class InvalidPhoneNumberBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Marked final, so subclasses of this open dialog cannot change its content. The inherited
     * binding is cast to the shared information layout, and any other binding type would make the
     * cast throw.
     */
    final override fun loadData() {
        val binding = (binding as CoreCommonInformationBottomsheetBinding)

        binding.ivBtmSheetIllustrator.hide()
        binding.title.text = getString(R.string.base_contact_has_no_tmn_number)
        val message = getString(R.string.base_invalid_phone_number_message)
        if (message.isNotBlank()) {
            binding.message.visibility = if (message.isNotBlank()) View.VISIBLE else View.GONE
            binding.message.text = message
        }
        binding.tvNegative.visibility = View.GONE

        val text = getString(R.string.base_string_default_alert_button_ok)
        binding.btnAction.text = text
        binding.btnAction.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }
}
