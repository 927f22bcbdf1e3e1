/*
 * Applies the same pop-up rule as PopUpToGraphOptions: it pops to the p2pwallet graph, inclusive.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import androidx.navigation.NavOptions
import com.talsaria.money.customer.p2pwallet.R

object PopUpToGraphOptionsCopy : (NavOptions.Builder) -> Unit {
    override fun invoke(builder: NavOptions.Builder) {
        builder.setPopUpTo(R.id.p2pwallet_nav_graph, true)
    }
}
