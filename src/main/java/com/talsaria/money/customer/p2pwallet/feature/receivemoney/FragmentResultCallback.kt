/*
 * Clears the fragment's loading state when an activity result arrives, whatever its code or data.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FragmentResultCallback(private val fragment: P2PWalletReceiveMoneyFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.setLoading(false)
    }
}
