/*
 * Acts on the storage permission result: it saves the QR code unless a permission was denied, and
 * otherwise clears loading only when no rationale is due.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback

class StoragePermissionCallback(private val fragment: P2PWalletReceiveMoneyFragment) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Only an explicit denial counts as not granted
        val isAllGranted =
            result[Manifest.permission.WRITE_EXTERNAL_STORAGE] != false
                    && result[Manifest.permission.READ_MEDIA_IMAGES] != false
        if (isAllGranted) {
            fragment.actionSaveQrToGallery()
        } else if (!fragment.shouldShowRequestPermissionRationale(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fragment.setLoading(false)
        }
    }
}
