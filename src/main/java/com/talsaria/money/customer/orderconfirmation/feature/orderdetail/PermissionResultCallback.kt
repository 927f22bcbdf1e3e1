package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import android.os.Build
import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(private val fragment: OrderDetailFragment) : ActivityResultCallback<Map<String, Boolean>> {

    /**
     * A permission missing from the map gives null, which != false counts as granted. A denial
     * that can still show a rationale does nothing.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        result.run {
            // Neither the storage nor the media permission was denied
            if (get("android.permission.WRITE_EXTERNAL_STORAGE") != false
                && get("android.permission.READ_MEDIA_IMAGES") != false
            ) {
                fragment.autoSaveReceipt(false)
            } else if (!fragment.shouldShowRequestPermissionRationale(
                    if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
                    else "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                // No rationale can be shown any more: the denial is permanent
                fragment.onPermissionPermanentlyDenied()
            }
        }
    }
}
