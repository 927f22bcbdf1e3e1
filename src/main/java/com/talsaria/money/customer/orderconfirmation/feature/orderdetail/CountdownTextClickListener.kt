/*
 * Click handler for the order detail screen: it calls the fragment's startCountdown, then calls
 * makeInvisible on the countdown timer text view.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.view.View
import com.talsaria.money.customer.utility.ext.makeInvisible

class CountdownTextClickListener(private val fragment: OrderDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            startCountdown()
            binding.tvCountDownTimer.makeInvisible()
        }
    }
}
