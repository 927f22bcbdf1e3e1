/*
 * Kind 0 pushes each non-null fix into the fragment's graphViewModel and into the LocationTracker
 * singleton's coordinates, then calls handleSkip.
 */
package com.talsaria.money.customer.auth.presentation.location

import android.location.Location
import androidx.lifecycle.Observer

/**
 * Kind 0 forwards location fixes to a [LocationFragment]; any other kind
 * hands the value to the wrapped callback.
 */
class LocationSwitchObserver : Observer<Any?> {

    private var kind: Int = 0

    private var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                // A target of the wrong type for its kind is not caught at construction. It fails
                // with ClassCastException when the first value arrives.
                val fragment = target as LocationFragment
                // Null values are ignored for kind 0, so handleSkip runs only when there is a real
                // fix.
                val location = value as Location?
                if (location != null) {
                    fragment.graphViewModel.setLocation(location.latitude, location.longitude)
                    LocationTracker.getInstance().latitude = location.latitude
                    LocationTracker.getInstance().longitude = location.longitude
                    fragment.handleSkip()
                }
            }
            else -> {
                (target as Function1<Any?, Unit>).invoke(value)
            }
        }
    }


}
