/*
 * Passes to the activity's showHideBottomBar whether the new destination is a home tab with no
 * previous back stack entry.
 */
package com.talsaria.money.customer.superapp.presentation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavDestinationListener(
    private val activity: MainActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A home tab reached on top of another entry still gives false.
        val canShowHome =
            controller.previousBackStackEntry == null &&
                    activity.homeTabIds.contains(destination.id)
        activity.showHideBottomBar(canShowHome)
    }
}
