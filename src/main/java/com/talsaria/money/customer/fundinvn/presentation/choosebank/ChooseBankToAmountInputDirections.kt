/*
 * Navigation action to the amount input screen that carries the chosen bank as a string. Every
 * read of arguments builds a new Bundle under the key selectedBank, and the key is stored even
 * when the value is null.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.fundinvn.R

data class ChooseBankToAmountInputDirections(val selectedBank: String? = null) : NavDirections {
    override val arguments: Bundle
        get() =  Bundle().also { parent ->
            parent.putString("selectedBank", selectedBank)
        }

    override fun toString(): String =
        "ActFragmentFundinvnChooseBankToFragmentAmountInput(selectedBank=$selectedBank)"

    override val actionId: Int
        get() = R.id.act_fragment_fundinvn_choose_bank_to_fragment_amount_input
}
