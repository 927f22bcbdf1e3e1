package com.talsaria.money.customer.auth.presentation.securityquestion

import android.location.Location
import androidx.lifecycle.Observer

class SecurityQuestionTaggedObserver(
    val target: Any,
    val tag: Int
) : Observer<Any?> {
    // Tag 0 passes location updates to the fragment; any other tag forwards the value to the callback.
    override fun onChanged(value: Any?) {
        // Tag 0 requires target to be a SecurityQuestionFragment, and other tags require a (Any?)
        // -> Unit, or the cast throws.
        when (tag) {
            0 -> {
                val location = value as Location?
                if (location != null) {
                    (target as SecurityQuestionFragment).graphViewModel
                        .setLocation(location.latitude, location.longitude)
                }
            }
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }
}
