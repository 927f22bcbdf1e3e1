/*
 * Serves as the base for the KYC camera screens. It reads a title, photo key and help text from
 * the fragment arguments, asks for camera permission, and takes a snapshot with the CameraView.
 * The picture is decoded to a Bitmap and passed to the subclass's onBitmapReady.
 * encodeBitmapToBase64 then compresses it to WebP, Base64-encodes it, posts it as the
 * "photo_from_camera" fragment result and pops back. The capture button shows the loading dialog,
 * and encodeBitmapToBase64 is the only place here that hides it. The shared KYC view model's
 * fields are copied to and from its savedState so the flow can be rebuilt after recreation.
 */
package com.talsaria.money.customer.kyc.feature.photo

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResult
import androidx.databinding.ViewDataBinding
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.widget.ToolbarView
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import app.shared.model.PaymentProvider
import java.io.ByteArrayOutputStream

abstract class BasePhotoCaptureFragment<T : ViewDataBinding> : BaseViewModelFragment<BaseViewModel, T>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Updated by the camera listener on every orientation change and null until the first
     * callback.
     */
    var orientation: Int? = null

    /**
     * Scoped to the KYC navigation graph, so this instance is shared by every screen in that
     * graph.
     */
    private val kycViewModel: KycViewModel by hiltNavGraphViewModels(R.id.kyc_navigation_graph)

    var labelTitle: String? = null
    /**
     * Sent back with the result as "photo_label" so the receiver can tell which photo was
     * captured.
     */
    var keyPhoto: String? = null
    var helpText: String? = null
    /**
     * Holds the last encoded photo, or null when encoding threw.
     */
    var photoBase64: String? = null

    abstract val cameraView: CameraView?
    abstract val captureButton: ImageView?
    abstract fun onBitmapReady(bitmap: Bitmap)
    abstract val helpTextView: TextView?
    
    abstract fun getToolbarView(): com.talsaria.money.customer.base.widget.ToolbarView?

    var pendingCapture: Boolean = false
    /**
     * Returns a plain BaseViewModel, because the KYC data lives in kycViewModel instead.
     */
    final override fun createViewModel() = BaseViewModel()


    final override fun setupViews() {
    }

    /**
     * Wraps popBackStack in a function object so it can be passed wherever a () -> Unit is
     * expected.
     */
    inner class PopBackStackAction : () -> Unit {
        override fun invoke() {
            findNavController().popBackStack()
        }
    }

    /**
     * Copies the view model fields into savedState before super runs; each key must match the one
     * read in onViewStateRestored.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        kycViewModel.savedState["nrc_photo_items"] = kycViewModel.nrcPhotoItems
        kycViewModel.savedState["state_user_basic_info"] = kycViewModel.allInputs
        kycViewModel.savedState["state_address_info"] = kycViewModel.extraInputs
        kycViewModel.savedState["kyc_level_template"] = kycViewModel.activeIndex
        kycViewModel.savedState["state_user_id"] = kycViewModel.selectedIndex
        kycViewModel.savedState["state_id_type"] = kycViewModel.currentNationality
        kycViewModel.savedState["state_is_rejected_upgrade"] = kycViewModel.shouldClearValues
        kycViewModel.savedState["state_kyc_provider_type"] = kycViewModel.kycProvider
        kycViewModel.savedState["template_config"] = kycViewModel.profileConfig
        kycViewModel.savedState["state_base_64_image"] = kycViewModel.imageBase64Map
        super.onSaveInstanceState(outState)
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-empty nrcPhotoItems means the view model survived, so nothing is overwritten.
        if (kycViewModel.nrcPhotoItems.isNotEmpty()) return
        val nrcPhotoItems = kycViewModel.savedState.get<List<InputConfigResponse>>("nrc_photo_items").orEmpty()
        // With no saved photo items, none of the other fields are restored either.
        if (nrcPhotoItems.isEmpty()) return

        kycViewModel.setNrcPhotoItems(nrcPhotoItems)
        kycViewModel.extraInputs =
            kycViewModel.savedState.get<List<InputConfigResponse>>("state_address_info").orEmpty()
        kycViewModel.allInputs =
            kycViewModel.savedState.get<MutableList<InputConfigResponse>>("state_user_basic_info") ?: ArrayList()
        // Missing values fall back to defaults, for example -1 here and false or empty elsewhere.
        kycViewModel.activeIndex = kycViewModel.savedState.get<Int>("kyc_level_template") ?: -1
        kycViewModel.selectedIndex = kycViewModel.savedState.get<Int>("state_user_id")
        kycViewModel.currentNationality = kycViewModel.savedState.get<String>("state_id_type").orEmpty()
        kycViewModel.shouldClearValues = kycViewModel.savedState.get<Boolean>("state_is_rejected_upgrade") ?: false
        kycViewModel.kycProvider = kycViewModel.savedState.get<PaymentProvider>("state_kyc_provider_type")
        kycViewModel.profileConfig = kycViewModel.savedState.get<ProfileInputConfigResponse>("template_config")
        kycViewModel.imageBase64Map =
            kycViewModel.savedState.get<MutableMap<String, String>>("state_base_64_image") ?: LinkedHashMap()
    }

    /**
     * All view wiring happens here rather than in setupViews, which is empty; arguments are read
     * first so the title and help text below can use them.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        arguments?.let {
            labelTitle = it.get("labelTitle") as String?
            keyPhoto = it.get("keyPhoto") as String?
            helpText = it.get("helpText") as String?
        }

        cameraView?.let { cameraView ->

            cameraView.doOnPreDraw {
                val permission = arrayOf(Manifest.permission.CAMERA)
                permissionLauncher.launch(permission)
            }

            // Ties opening and closing the camera to the view lifecycle rather than the fragment
            // lifecycle.
            cameraView.setLifecycleOwner(viewLifecycleOwner)
            cameraView.playSounds = false
            cameraView.addCameraListener(object : CameraListener() {

                override fun onOrientationChanged(orientation: Int) {
                    this@BasePhotoCaptureFragment.orientation = orientation
                }

                override fun onPictureTaken(result: PictureResult) {
                    val handler =
                        object : BitmapCallback {
                            override fun onBitmapReady(bitmap: Bitmap?) {
                                // The subclass receives only non-null bitmaps.
                                bitmap?.let(this@BasePhotoCaptureFragment::onBitmapReady)
                            }
                        }
                    // JPEG and DNG are both decoded the same way; any other format throws inside
                    // the camera callback.
                    if (result.format == PictureFormat.JPEG) {
                        result.toBitmap(handler)
                    } else if (result.format == PictureFormat.DNG) {
                        result.toBitmap(handler)
                    } else {
                        throw UnsupportedOperationException(
                            "PictureResult.toBitmap() does not support " + "this picture format: " + result.format
                        )
                    }
                }
            })
        }

        // The loading dialog is shown before the snapshot and is hidden again in
        // encodeBitmapToBase64.
        captureButton?.setSafeOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                toggleLoadingDialog(true)
                cameraView?.takePictureSnapshot()
            } else {
                val permission = arrayOf(Manifest.permission.CAMERA)
                permissionLauncher.launch(permission)
            }
        }

        // The toolbar is changed only when a title was passed in the arguments.
        labelTitle?.let { title ->
            getToolbarView()?.run {
                setTitleToolbar(title)
                setShowImageTrueMoney(false)
            }
        }

        helpText?.let {
            helpTextView?.text = it
        }

    }

    /**
     * Compresses at quality 60, encodes the bytes, and then always closes the dialog, posts the
     * result and pops, even when encoding failed.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap) {
        photoBase64 = try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // From API 30 (R) the lossy WebP format is named explicitly; older versions use the
            // deprecated WEBP constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bitmap.compress(
                    Bitmap.CompressFormat.WEBP_LOSSY, 60, byteArrayOutputStream
                )
            } else {
                @Suppress("DEPRECATION") bitmap.compress(
                    Bitmap.CompressFormat.WEBP, 60, byteArrayOutputStream
                )
            }
            val byteArray = byteArrayOutputStream.toByteArray()
            // NO_WRAP returns the Base64 text as a single line without line breaks.
            Base64.encodeToString(byteArray, Base64.NO_WRAP)
        } catch (e: Exception) {
            // On failure the exception is recorded and photoBase64 becomes null, so the result
            // bundle carries a null photo.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.stackTraceToString()
            null
        }
        toggleLoadingDialog(false)
        // The receiver reads the Base64 string from "photo_bitmap_result" and the key from
        // "photo_label".
        setFragmentResult("photo_from_camera", bundleOf("photo_bitmap_result" to photoBase64, "photo_label" to keyPhoto))
        findNavController().popBackStack()
    }

    /**
     * Registered while the property initialises, so registration happens before the fragment is
     * started, as the Activity Result API requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))
}
