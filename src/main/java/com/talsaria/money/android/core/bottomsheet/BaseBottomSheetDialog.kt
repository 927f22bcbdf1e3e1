/*
 * Gives a concrete bottom sheet built on the shared information layout and bottom sheet theme,
 * with no view model and empty hooks, so subclasses override only what they need, such as
 * loadData.
 */
package com.talsaria.money.android.core.bottomsheet

import androidx.lifecycle.ViewModel

import com.talsaria.money.android.core.R
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog as BaseBindingBottomSheetDialog

open class BaseBottomSheetDialog : BaseBindingBottomSheetDialog<ViewModel, CoreCommonInformationBottomsheetBinding>() {

    override fun getLayoutResId() = R.layout.core_common_information_bottomsheet

    override fun bindViews() = Unit

    /**
     * Returning null means this sheet has no view model.
     */
    override fun createViewModel(): ViewModel? = null

    override fun setupListeners() = Unit

    override fun getTheme() = R.style.CoreBottomSheetDialogTheme


    override fun loadData(){

    }
}
