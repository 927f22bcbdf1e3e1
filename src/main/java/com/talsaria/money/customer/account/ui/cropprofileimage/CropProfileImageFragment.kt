/*
 * Shows a crop screen for a picture taken with the camera or picked from the gallery, then returns
 * the outcome to the previous screen as a fragment result and pops back. It reads the source and
 * image URI from navArgs. It collects the view model's state flow in the fragment's lifecycle
 * scope and drives a loading dialog from loadingLiveData. The initial loading state labels the
 * buttons and loads the image into the crop view. A success state sends the uuid and base64 back
 * to the previous screen.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.account.R
import com.talsaria.money.customer.account.databinding.AccountFragmentCropProfileImageBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
class CropProfileImageFragment :
    BaseCropProfileImageFragment<CropProfileImageViewModel, AccountFragmentCropProfileImageBinding>() {

    override val viewModel: CropProfileImageViewModel by viewModels()

    /**
     * The navArgs delegate builds this lazily from the fragment's arguments through
     * CropProfileImageArgs.fromBundle.
     */
    private val navArgs: CropProfileImageArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.account_fragment_crop_profile_image

    override fun createViewModel(): CropProfileImageViewModel = viewModel

    override fun registerBackPressHandler() {
        // The base back-press handling is kept, and the two button listeners are added on top of
        // it.
        super.registerBackPressHandler()
        this.binding.btnSave.setSafeOnClickListener {
            // With no captured URI no image was loaded, so pressing save does nothing.
            if (navArgs.imageCapturedUri != null) {
                val bitmap = this.binding.cropImageLayout.crop()
                val model = viewModel
                // Encoding runs in viewModelScope, so it is tied to the view model's life, not to
                // this fragment's view.
                model.viewModelScope.launch { model.encodeBitmap(bitmap) }
            }
        }
        this.binding.btnNegativeButton.setSafeOnClickListener {
            if (navArgs.imageType == EImageResource.CAMERA) {
                // Only the camera flow asks the caller to retake the picture, while the gallery
                // flow just closes.
                setFragmentResult("REQUEST_FRAG_RESULT_RETAKE_PICTURE", bundleOf())
            }
            findNavController().popBackStack()
        }
    }

    override fun setupViews() {
        viewModel.state
            .onEach { state ->
                when (state) {
                    UploadState.UploadStateLoading -> {
                        // The when covers both enum values, so no else branch is needed.
                        val saveText = when (navArgs.imageType) {
                            EImageResource.CAMERA -> getString(R.string.account_avatar_crop_screen_retake)
                            EImageResource.GALLERY -> getString(R.string.account_avatar_crop_screen_cancel)
                        }
                        binding.btnNegativeButton.setText(saveText)
                        binding.btnSave.setText(getString(R.string.account_avatar_crop_screen_save))

                        try {
                            binding.cropImageLayout.setImageURI(navArgs.imageCapturedUri)
                            binding.cropImageLayout.setOutputSize(400, 400)
                        } catch (exception: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            Toast.makeText(
                                requireContext(), getString(R.string.base_common_error_message),
                                Toast.LENGTH_LONG
                            )
                                .show()
                            findNavController().popBackStack()
                        }
                    }
                    UploadState.UploadStateIdle -> {
                    }
                    is UploadState.UploadStateSuccess -> {
                        // The previous screen reads the uuid and base64 image from these two keys
                        // under the REQUEST_FRAG_RESULT_UPLOADED request.
                        setFragmentResult(
                            "REQUEST_FRAG_RESULT_UPLOADED",
                            bundleOf(
                                "BUNDLE_KEY_UUID_FILE" to state.uuid,
                                "BUNDLE_KEY_IMAGE_BASE64" to state.base64
                            )
                        )
                        findNavController().popBackStack()
                    }
                }
            }.launchIn(lifecycleScope)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }
}
