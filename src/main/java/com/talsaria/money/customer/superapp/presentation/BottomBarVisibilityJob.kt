/*
 * Suspend wrapper that lets coroutine jobs show or hide MainActivity's bottom bar.
 */
package com.talsaria.money.customer.superapp.presentation

internal suspend fun MainActivity.bottomBarVisibilityJob(visible: Boolean){
    showHideBottomBarManually(visible)
}
