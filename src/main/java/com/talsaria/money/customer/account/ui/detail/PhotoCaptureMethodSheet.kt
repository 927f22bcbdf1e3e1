/*
 * Shows a non-cancelable bottom sheet for choosing between taking a photo and picking one from the
 * gallery. Each choice checks its runtime permission first. If it is already granted, the sheet
 * publishes a fragment result to its parent fragment manager and closes. Otherwise it launches
 * that permission's request, whose outcome goes to the callback registered with the launcher.
 * Click handlers are attached in loadData. The nested action classes pop the navigation back stack
 * of the sheet they hold.
 */
package com.talsaria.money.customer.account.ui.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.databinding.AccountBottomsheetBinding
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoCaptureMethodSheet : BasePhotoCaptureFragment<ViewModel, AccountBottomsheetBinding>() {

    /**
     * Registered as a field initializer so it exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PhotoCaptureCameraPermissionCallback(this)
    )

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PhotoGalleryPermissionCallback(this)
    )

    // Asks for the permission when it is missing, otherwise runs the action right away
    private fun requestPermissionThen(
        permission: String,
        launcher: ActivityResultLauncher<Array<String>>,
        onGranted: () -> Unit
    ) {
        val granted = ContextCompat.checkSelfPermission(
            requireContext(), permission
        ) == PackageManager.PERMISSION_GRANTED
        // When the permission is missing, onGranted does not run here; the launcher's callback
        // decides what follows the user's answer.
        if (!granted) {
            launcher.launch(arrayOf(permission))
        } else {
            onGranted()
        }
    }

    override fun getLayoutResId(): Int = R.layout.account_bottomsheet

    override fun createViewModel(): ViewModel = BaseViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the dialog is built with it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.account_BottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun setupListeners() {
    }

    override fun bindViews() {
        // Back presses and outside taps do not dismiss the sheet; only the handlers in loadData
        // close it.
        isCancelable = false
    }

    override fun loadData() {
        val rootBinding = binding
        rootBinding.bottomSheetRoot.setSafeOnClickListener {
            dismiss()
        }
        rootBinding.lnCancel.setSafeOnClickListener {
            dismiss()
        }
        rootBinding.lnTakePhoto.setSafeOnClickListener {
            requestPermissionThen(Manifest.permission.CAMERA, cameraPermissionLauncher) {
                // The bundle is empty; only the key tells the listener which option was chosen.
                setFragmentResult("REQUEST_FRAG_OPEN_CAMERA", bundleOf())
                dismiss()
            }
        }
        rootBinding.lnUploadPhoto.setSafeOnClickListener {
            // Android 13 (API 33) and later ask for READ_MEDIA_IMAGES; for example, API 34 checks
            // READ_MEDIA_IMAGES, while API 30 checks WRITE_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            requestPermissionThen(permission, storagePermissionLauncher) {
                setFragmentResult("REQUEST_FRAG_OPEN_GALLERY", bundleOf())
                dismiss()
            }
        }
    }

    class CameraPermissionDialogAction(val sheet: PhotoCaptureMethodSheet) : (() -> Unit) {
        override fun invoke() {
            sheet.findNavController().popBackStack()
        }
    }

    class StoragePermissionDialogAction(val sheet: PhotoCaptureMethodSheet) : Function0<Unit> {
        override fun invoke() { sheet.findNavController().popBackStack() }
    }
}
