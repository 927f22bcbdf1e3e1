/*
 * Handles any activity result by ignoring its content and asking the owning fragment to save the
 * receipt, passing false.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(private val fragment: OrderDetailFragment) : ActivityResultCallback<ActivityResult?> {

    override fun onActivityResult(result: ActivityResult?) {
        fragment.autoSaveReceipt(false)
    }
}
