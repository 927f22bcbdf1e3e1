/*
 * Observes location changes and passes each non-null fix's latitude and longitude to the
 * fragment's graph view model.
 */
package com.talsaria.money.customer.auth.presentation.securityimage

import android.location.Location
import androidx.lifecycle.Observer

class SecurityImageLocationObserver(
    val fragment: SecurityImageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value means no position, so setLocation is not called.
        val location = value as Location?
        if (location != null) {
            fragment.graphViewModel.setLocation(location.latitude, location.longitude)
        }
    }
}
