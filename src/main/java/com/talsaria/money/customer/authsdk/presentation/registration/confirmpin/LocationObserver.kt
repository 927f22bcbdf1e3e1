package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import android.location.Location
import androidx.lifecycle.Observer

/**
 * Observer for location change to update auth graph view model
 */
class LocationObserver(val fragment: PinConfirmFragment) : Observer<Location?> {
    override fun onChanged(location: Location?) {
        // Null locations are ignored, so the last position set on the auth graph view model stays.
        location?.let {
            fragment.authGraphViewModel.updateLocation(it.latitude, it.longitude)
        }
    }
}
