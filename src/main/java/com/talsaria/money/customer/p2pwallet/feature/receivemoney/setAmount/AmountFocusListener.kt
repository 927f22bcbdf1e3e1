package com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount

import android.view.View
import com.talsaria.money.customer.p2pwallet.databinding.P2pwalletFragmentBsAddAmountBinding

/**
 * Attaches the currency watcher only while the field has focus and detaches it on blur, so each
 * focus gain registers it once.
 */
class AmountFocusListener(private val fragment: SetAmountBSFragment): View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val binding = fragment.binding as P2pwalletFragmentBsAddAmountBinding
            // fillDefaultAmount runs every time focus is gained, before the watcher is attached.
            binding.amountInput.inputView.addTextChangedListener(fragment.currencyTextWatcher.apply {
                fillDefaultAmount()
            })
        }else{
            val binding = fragment.binding as P2pwalletFragmentBsAddAmountBinding
            binding.amountInput.inputView.removeTextChangedListener(fragment.currencyTextWatcher)
        }
    }

}
