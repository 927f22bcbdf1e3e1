package com.talsaria.money.customer.base.util

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object PlayServicesChecker {

    /**
     * Check if GMS (Google Play Services) is available on this device.
     *
     * @return true if GMS is available and up to date; false otherwise.
     */
    @JvmStatic
    fun isGooglePlayAvailable(context: Context): Boolean {
        // Any code other than SUCCESS returns false, including missing, outdated or disabled
        // services. No resolution dialog is shown.
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }
}
