/*
 * Opens the system app-details settings screen for this app through a no-argument function object.
 */
package com.talsaria.money.customer.base.widget

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

class AppSettingsOpener(
    private val currentFragment: Fragment,
    private val activityResultLauncher: ActivityResultLauncher<Intent>?,
) : () -> Unit {
    /**
     * With a launcher, the screen starts through it so its result comes back; otherwise the
     * fragment starts it directly. requireContext throws if the fragment is detached.
     */
    override fun invoke() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
            val uri = Uri.fromParts("package", currentFragment.requireContext().packageName, null)
            intent.setData(uri)
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent)
            } else {
                currentFragment.startActivity(intent)
            }
        }
    }
}
