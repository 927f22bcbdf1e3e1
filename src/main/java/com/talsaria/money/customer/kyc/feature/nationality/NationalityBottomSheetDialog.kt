/*
 * Shows a fixed error title and message from string resources in the shared information bottom
 * sheet layout. The illustration and the negative button are hidden, leaving one button that
 * closes the sheet. loadData casts the base binding to that layout, so the sheet has to be
 * inflated with it.
 */
package com.talsaria.money.customer.kyc.feature.nationality

import com.talsaria.money.android.core.bottomsheet.BaseBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class NationalityBottomSheetDialog : BaseBottomSheetDialog() {

    override fun loadData() {
        val binding = binding as CoreCommonInformationBottomsheetBinding
        binding.ivBtmSheetIllustrator.hide()
        binding.title.text = getString(R.string.core_doctype_map_error)
        binding.message.text = getString(R.string.core_doctype_map_error_messeage)
        binding.tvNegative.hide()
        binding.btnAction.text = getString(R.string.base_close)

        binding.btnAction.setSafeOnClickListener {
            this.dismiss()
        }
    }
}
