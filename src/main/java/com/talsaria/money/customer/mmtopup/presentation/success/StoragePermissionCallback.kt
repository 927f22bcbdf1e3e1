/*
 * Handles the storage permission result. When write access comes back denied, it shows a confirm
 * dialog whose OK action pops the success fragment's back stack.
 */
package com.talsaria.money.customer.mmtopup.presentation.success

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.widget.DeepLinkDialogs

class StoragePermissionCallback(val fragment: MMTopUpSuccessFragment) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // Only an explicit false counts as denied. A missing key yields null, so no dialog is
        // shown, just as for true.
        if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
            // All four texts are read from the base module's string resources through the
            // fragment.
            val title = fragment.getString(R.string.base_permission_required)
            val message = fragment.getString(R.string.base_enable_storage_permission_to_continue)
            val okBtn = fragment.getString(R.string.base_string_default_alert_button_ok)
            val cancelBtn = fragment.getString(R.string.base_cancel)
            DeepLinkDialogs.DialogPresets.showConfirmDialogWithLauncher(
                fragment = fragment,
                title = title,
                message = message,
                okBtnText = okBtn,
                cancelBtnText = cancelBtn,
                onOkClick = MMTopUpSuccessFragment.PopBackStackAction(fragment),
            )
        }
    }
}
