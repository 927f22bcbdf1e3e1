/*
 * A form for entering an amount, prefilled from the navigation argument, whose input gets an
 * AmountTextWatcher and a focus listener. It has no view model. On save, it returns the value
 * through the fragment result API and dismisses itself.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.widget.AmountTextWatcher
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentBsAddAmountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetAmountBSFragment : SetAmountBaseFragment<ViewModel, P2pwalletFragmentBsAddAmountBinding>() {

    private val args: SetAmountBSFragmentArgs by navArgs()
    lateinit var currencyTextWatcher: AmountTextWatcher

    override fun getLayoutResId() = R.layout.p2pwallet_fragment_bs_add_amount

    override fun createViewModel(): ViewModel? = null

    override fun bindViews() {
        val input = binding!!.amountInput.inputView
        currencyTextWatcher = AmountTextWatcher(input)
        args.amount?.let { input.setText(it) }
        input.onFocusChangeListener = AmountFocusListener(this)
    }

    override fun setupListeners() {
        binding!!.closeButton.setOnClickListener { dismiss() }
        binding!!.saveAmountButton.setOnClickListener {
            // Commas are removed before sending, so "1,250" is sent as "1250". Blank input sends
            // nothing and leaves the form open. The receiving listener must use the same request
            // and bundle keys.
            val amount = binding!!.amountInput.inputView.text?.toString().orEmpty().replace(",", "")
            if (amount.isBlank()) return@setOnClickListener
            setFragmentResult("_KEY_SET_AMOUNT_LISTENER_", bundleOf("_KEY_BUNDLE_SET_AMOUNT_RESULT_" to amount))
            dismiss()
        }
    }

    override fun loadData() {}
}
