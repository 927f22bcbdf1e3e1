/*
 * Re-runs the fragment's pending permission request, with its current granted and denied handlers,
 * whenever the launched activity returns.
 */
package com.talsaria.money.customer.base.common

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class RetryPermissionCallback(private val owner: BaseViewModelFragment<*, *>) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The ActivityResult is ignored; the retry depends only on whether a pending permission is
        // recorded, and nothing happens without one.
        owner.pendingPermission?.let {
            owner.requestPermission(it, owner.onPermissionGranted, owner.onPermissionDenied)
        }
    }
}
