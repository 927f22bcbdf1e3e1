package com.talsaria.money.customer.authsdk.presentation.securityimage

import android.location.Location
import androidx.lifecycle.Observer

/**
 * An observer shared by several callers: kind 0 passes location updates of a
 * [SecurityImageFragment] to its view model, any other kind forwards the value
 * to a callback function.
 */
class DispatchingObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a SecurityImageFragment as target; any other target type throws
                // here.
                val fragment = target as SecurityImageFragment
                val location = t as Location?
                if (location != null) {
                    fragment.graphViewModel.updateLocation(location.latitude, location.longitude)
                }
            }
            else -> {
                // Other kinds need a one-argument function as target.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                callback(t)
            }
        }
    }
}
