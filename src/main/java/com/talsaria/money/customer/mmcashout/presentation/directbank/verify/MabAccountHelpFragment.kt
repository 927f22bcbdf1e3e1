/*
 * Help screen for account verification, built on a Hilt base class that receives the layout id and
 * view model from here. setupViews is empty. The toolbar and buttons are wired in
 * registerBackPressHandler, after the base handler has run.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentVerifyAccHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MabAccountHelpFragment : HiltMabAccountHelpFragment<ViewModel, MmcashoutFragmentVerifyAccHelpBinding>() {
    /**
     * viewModels() scopes this instance to this help fragment, so it is separate from any instance
     * the verify screen holds.
     */
    override val viewModel: MABVerifyBankAccountViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.mmcashout_fragment_verify_acc_help

    override fun setupViews() {
    }

    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val title = getString(R.string.mmcashout_verify_acc_help_title)
        binding.toolbar.setTitleToolbar(title)

        binding.toolbar.setIconBack(ContextCompat.getDrawable(requireContext(), R.drawable.base_ic_close_black))
        // The toolbar's back area and the bottom button each close the screen through their own
        // listener.
        binding.toolbar.getLlBack().setOnClickListener(HelpBackClickListener(this))

        binding.button.setOnClickListener(HelpCloseClickListener(this))
    }

    /**
     * Returns the same lazy instance, typed as the base ViewModel.
     */
    override fun createViewModel(): ViewModel = viewModel

    companion object {
        const val INITIAL_INDEX = 0
    }
}
