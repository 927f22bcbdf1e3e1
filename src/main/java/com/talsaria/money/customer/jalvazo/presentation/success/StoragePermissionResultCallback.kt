/*
 * Handles the result map of a multiple-permission request for the success fragment. When write
 * access to external storage is refused, it shows a confirm dialog whose follow-up is a
 * StoragePermissionDeniedAction on the same fragment. Any other outcome does nothing.
 */
package com.talsaria.money.customer.jalvazo.presentation.success

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.widget.DeepLinkDialogs

class StoragePermissionResultCallback(
    private val fragment: JalvaZoSuccessFragment
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        with(fragment) {
            // Only an explicit denial shows the dialog; a missing entry is ignored
            if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                // The fragment itself hosts the dialog, and its title and button labels come from
                // the base module's string resources.
                DeepLinkDialogs.DialogPresets.showConfirmDialogWithLauncher(
                    this,
                    getString(R.string.base_permission_required),
                    getString(R.string.base_enable_storage_permission_to_continue),
                    getString(R.string.base_string_default_alert_button_ok),
                    getString(R.string.base_cancel),
                    null,
                    JalvaZoSuccessFragment.StoragePermissionDeniedAction(this)
                )
            }
        }
    }

}
