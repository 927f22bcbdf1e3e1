/*
 * Behaves the same as LocationSwitchObserver. For kind 0, a non-null Location updates the
 * fragment's graphViewModel and the tracker singleton, then triggers handleSkip.
 */
package com.talsaria.money.customer.auth.presentation.location

import android.location.Location
import androidx.lifecycle.Observer

/**
 * Kind 0 forwards location fixes to a [LocationFragment]; any other kind
 * hands the value to the wrapped callback.
 */
class LocationSwitchObserverCopy : Observer<Any?> {

    private var kind: Int = 0

    private var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val tar = target as LocationFragment
                // This local shadows the parameter, so the code below sees the value already cast
                // to Location?.
                val value = value as Location?
                value?.let {
                    tar.graphViewModel.setLocation(
                        value.latitude, value.longitude
                    )
                    LocationTracker.getInstance().latitude = value.latitude
                    LocationTracker.getInstance().longitude = value.longitude
                    // handleSkip runs after the tracker is updated, so anything it reads from
                    // LocationTracker already holds this fix.
                    tar.handleSkip()
                }

            }

            else -> {
                (target as Function1<Any?, Unit>).invoke(value)
            }


        }
    }

}
