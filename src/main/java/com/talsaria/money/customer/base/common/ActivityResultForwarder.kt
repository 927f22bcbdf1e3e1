/*
 * Passes each result from the activity's result launcher to its current activityResultListener,
 * and drops the result while none is set.
 */
package com.talsaria.money.customer.base.common

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultForwarder(private val activity: BaseActivity<*, *>) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.activityResultListener?.invoke(result)
    }
}
