/*
 * Navigates a NavController to a deep-link Uri. The options pop back to nav_global_app while
 * keeping it on the stack, and avoid stacking a second copy of a destination that is already on
 * top.
 */
package com.talsaria.money.customer.superapp.presentation

import android.net.Uri

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.truemoney.tmnphagentnegoapp.customer.R

internal class DeepLinkNavigator(private val navController: NavController) {
    fun navigateTo(uri: Uri) {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_global_app, false)
            .setLaunchSingleTop(true)
            .build()
        navController.navigateIfDeepLinkExists(uri, navOptions)
    }
}
