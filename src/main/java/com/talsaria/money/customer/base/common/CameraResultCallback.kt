/*
 * Forwards the result of a launched activity to the owning fragment's activityResultCallback, and
 * drops the result when that callback is null.
 */
package com.talsaria.money.customer.base.common

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CameraResultCallback(private val owner: BaseViewModelFragment<*, *>) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The callback is read when the result arrives, not when this object is built, so whatever
        // the fragment holds at that moment receives it.
        owner.activityResultCallback?.invoke(result)
    }
}
