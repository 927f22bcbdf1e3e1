/*
 * Shows the receipt of an executed order from the arguments forwarded by the confirm screen: the
 * result, the provider, the phone number and the pack. The share control runs ShareImageAction
 * when storage access is not needed or is already granted, and otherwise runs
 * RequestStoragePermissionAction. permissionLauncher's callback receives this fragment, and
 * StoragePermissionDeniedAction opens the app's settings page.
 */
package com.talsaria.money.customer.jalvazo.presentation.success

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.talsaria.money.customer.jalvazo.R
import com.talsaria.money.customer.jalvazo.data.network.response.ExecuteOrderResponse
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.jalvazo.data.network.response.MmServiceResponse
import com.talsaria.money.customer.jalvazo.databinding.JalvazoConfirmSuccessFragmentBinding
import com.talsaria.money.customer.jalvazo.presentation.confirm.JalvaZoConfirmFragment
import com.talsaria.money.customer.jalvazo.presentation.loaddetail.JalvaZoLoadDetailFragment
import com.talsaria.money.customer.jalvazo.presentation.provider.JalvaZoProviderListFragment
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

/** The paid data pack as a receipt, which can be shared as an image. */
@AndroidEntryPoint
class JalvaZoSuccessFragment : SuccessHiltFragment<SuccessScreen, JalvazoConfirmSuccessFragmentBinding>() {

    private val successViewModel: SuccessScreen by viewModels()

    /**
     * Registered in the property initializer, while the fragment is still being created, because
     * the activity result API requires registration before the fragment starts.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), StoragePermissionResultCallback(this))

    override fun getLayoutId(): Int = R.layout.jalvazo_confirm_success_fragment

    override fun createViewModel(): SuccessScreen = successViewModel

    override fun setupViews() {
        val args = requireArguments()
        val result = args.getParcelable<ExecuteOrderResponse>(JalvaZoConfirmFragment.ARG_RESULT)
        val pack = args.getParcelable<MmServiceItemResponse>(JalvaZoLoadDetailFragment.ARG_PACK)
        with(binding) {
            toolbar.setOnClickBackListener { NavigateBackAction(this@JalvaZoSuccessFragment)(); true }
            // The external transaction id is shown when present, otherwise the order id. That also
            // covers the reply the confirm view model builds from the order id alone.
            tvTranId.text = result?.extTransactionId ?: result?.orderId
            tvDate.text = result?.createdTimestamp
            tvSubTitle.text = args.getParcelable<MmServiceResponse>(JalvaZoProviderListFragment.ARG_PROVIDER)?.serviceName
            tvPhnumberValue.text = args.getString(JalvaZoLoadDetailFragment.ARG_PHONE)
            tvPlanValue.text = pack?.name
            tvTotalValude.text = pack?.value
            llShare.setSafeOnClickListener {
                // From Android 10 (API 29) no permission check is made; below that version
                // WRITE_EXTERNAL_STORAGE must already be granted.
                val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                if (granted) ShareImageAction(this@JalvaZoSuccessFragment)() else RequestStoragePermissionAction(this@JalvaZoSuccessFragment)()
            }
        }
    }

    /** After the storage permission was refused: the app's settings, where it can be allowed. */
    class StoragePermissionDeniedAction(private val fragment: JalvaZoSuccessFragment) : () -> Unit {
        override fun invoke() {
            // The package URI names this app, so the system opens this app's own details page.
            fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().packageName, null)))
        }
    }
}
