/*
 * Starts the fragment's permission launcher with a request for write access to external storage
 * when invoked.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import android.Manifest

class RequestStoragePermissionAction(
    private val fragment: MMTopUpSuccessFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.permissionLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
}
