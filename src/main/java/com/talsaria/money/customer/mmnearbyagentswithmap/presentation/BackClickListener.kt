/*
 * Click handler that pops the parent fragment's navigation back stack, ignoring which view was
 * clicked.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import android.view.View
import androidx.navigation.fragment.findNavController

class BackClickListener(private val fragment: LorreRioAgentsWithMapMainFragment) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.findNavController().popBackStack()
    }
}
