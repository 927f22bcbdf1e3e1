/*
 * Click handler that runs the given no-argument see-all callback and ignores the clicked view.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.view.View

class SeeAllClick(private val onClickSeeAll: () -> Unit) : Function1<View,Unit> {
    override fun invoke(view: View) {
        onClickSeeAll()
    }
}
