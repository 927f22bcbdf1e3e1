/*
 * Names the navigation action from the amount input screen to the payment screen.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.fundinvn.R

data class FundinvnActionFragmentAmountInputToFragmentFundinvnPayment(val napasPage: String? = null) : NavDirections { override val actionId: Int = R.id.fundinvn_action_fragment_amount_input_to_fragment_fundinvn_payment
    /**
     * Each read builds a new bundle, and a null napasPage is still put under its key.
     */
    override val arguments: Bundle get() = Bundle().also { bundle -> bundle.putString("napasPage", this.napasPage) } }
