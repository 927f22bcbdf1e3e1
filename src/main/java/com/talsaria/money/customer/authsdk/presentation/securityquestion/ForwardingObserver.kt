package com.talsaria.money.customer.authsdk.presentation.securityquestion

import android.location.Location

import androidx.lifecycle.Observer

/**
 * Kind 0 passes a non-null [Location] to the fragment's view model; any other kind invokes
 * [target] as a callback with the observed value.
 */
class ForwardingObserver<T>(
        private val target: Any,
        private val kind: Int
) : Observer<T> {
    /**
     * Kind 0 requires target to be a SecurityQuestionFragment and other kinds a (T) -> Unit; a
     * wrong pairing throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val fragment = target as SecurityQuestionFragment
                val location = value as Location?
                location?.let {
                    fragment.authGraphViewModel.updateLocation(
                            location.latitude, location.longitude)
                }
            }
            else -> (target as (T) -> Unit).invoke(value)
        }
    }
}
