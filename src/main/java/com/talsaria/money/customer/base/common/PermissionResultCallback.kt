/*
 * Handles the outcome of a runtime permission request made by BaseViewModelFragment and routes it
 * to the fragment's denied or granted callback. When the permission is refused and no rationale
 * applies, it instead shows a confirm dialog whose actions are an OnDeniedAction and an
 * AppSettingsOpener using the fragment's startActivityLauncher.
 */
package com.talsaria.money.customer.base.common

import androidx.activity.result.ActivityResultCallback
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.widget.AppSettingsOpener
import com.talsaria.money.customer.base.widget.DeepLinkDialogs

class PermissionResultCallback(private val owner: BaseViewModelFragment<*, *>) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val permission = owner.pendingPermission
        // The rationale check comes before the result, so a permission that still allows a
        // rationale always goes to onPermissionDenied.
        if (permission != null && owner.shouldShowRequestPermissionRationale(permission)) {
            owner.onPermissionDenied?.invoke()
        } else if (result) {
            owner.onPermissionGranted?.invoke()
        } else {
            val title = owner.getString(R.string.base_permission_required)
            val message = owner.getString(R.string.base_enable_camera_permission_to_continue)
            val okLabel = owner.getString(R.string.base_string_default_alert_button_ok)
            val cancelLabel = owner.getString(R.string.base_cancel)
            val onDeniedAction = BaseViewModelFragment.OnDeniedAction(owner)
            DeepLinkDialogs(title, message, okLabel, cancelLabel)
                .showConfirmDialog(owner, onDeniedAction, AppSettingsOpener(owner, owner.startActivityLauncher))
        }
    }
}
