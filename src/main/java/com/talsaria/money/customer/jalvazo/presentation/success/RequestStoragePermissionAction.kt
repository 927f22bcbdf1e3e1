/*
 * Invoked as a no-argument callback, asks through the fragment's permissionLauncher for write
 * access to external storage.
 */
package com.talsaria.money.customer.jalvazo.presentation.success

import android.Manifest

class RequestStoragePermissionAction(
    private val fragment: JalvaZoSuccessFragment
) : () -> Unit {

    override fun invoke() {
        fragment.permissionLauncher.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        )
    }

}
