/*
 * NavOptions step that pops the back stack up to the p2pwallet graph, removing the graph itself as
 * well.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import androidx.navigation.NavOptions
import com.talsaria.money.customer.p2pwallet.R

object PopUpToGraphOptions : (NavOptions.Builder) -> Unit {
    override fun invoke(builder: NavOptions.Builder) {
        builder.setPopUpTo(R.id.p2pwallet_nav_graph, true)
    }
}
