/*
 * Shows one captured KYC image for review and lets the user either retake it or continue to the
 * next step. initData copies the capture type, the input config and the photo key from the
 * navigation arguments. showPhoto uses those values to decode the stored image and pick which card
 * and toolbar title to show. Retake reopens the camera screen that matches the capture type.
 * Continue either submits every collected value, for one provider, or routes to the signature,
 * profile, guide or camera screen. All state shared with the other KYC screens lives in the
 * nav-graph-scoped KycViewModel, whose submit result and loading state setupViews observes.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import android.widget.RelativeLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.shared.model.DocumentImageType
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType
import app.shared.model.imageType
import com.talsaria.money.customer.base.widget.showKycPendingDialog
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentReviewPhotoIdBinding
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture
import com.talsaria.money.customer.kyc.feature.staticpage.KycActionToKycCamerafragment
import com.talsaria.money.customer.kyc.feature.staticpage.KycActionToKycCamerafrontbackfragment
import com.talsaria.money.customer.kyc.feature.staticpage.KycActionToKycCameraselfiefragment
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.ext.loadBitmap
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReviewPhotoIDFragment : ViewBindingHiltFragment<KycViewModel, KycFragmentReviewPhotoIdBinding>() {

    /**
     * Scoped to kyc_navigation_graph, so every fragment in that graph shares this instance,
     * including its image cache and pending items.
     */
    override val viewModel: KycViewModel by hiltNavGraphViewModels(R.id.kyc_navigation_graph)

    /**
     * Key under which the view model holds the image to review. When it is null, showPhoto draws
     * nothing.
     */
    private var photoKey: String? = ""

    /**
     * Holds the int value of the capture type taken from the navigation arguments, and stays -1
     * until initData sets it.
     */
    private var captureType = -1

    private val navArgs: ReviewPhotoIDFragmentArgs by navArgs()

    /**
     * Input whose photo is under review. Retake does nothing while it is null, and back press
     * clears its matching value in the view model.
     */
    private var selectedInput: InputConfigResponse? = null

    /**
     * Input that Continue moves on to. openCamera reads this field and also writes its value.
     */
    internal var currentInput: InputConfigResponse? = null

    /**
     * Sets up the submit label, the camera result listener, the first render and both button
     * handlers.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        // Only this provider gets a custom label: resubmit when the view model is set to clear
        // values, otherwise submit.
        if (viewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) {
            val actionTitle = if (viewModel.shouldClearValues) {
                getString(R.string.base_label_button_resubmit)
            } else {
                getString(R.string.base_label_button_submit)
            }

            binding.btnContinue.text = actionTitle
        }

        // Results posted under "photo_from_camera" go to the handler bound to this fragment.
        // showPhoto then renders the image named by the navigation arguments.
        setFragmentResultListener("photo_from_camera", FragmentResultHandler(this))
        showPhoto()

        binding.btnRetake.setSafeOnClickListener {
            // A null label, key or help text is passed on as an empty string.
            selectedInput?.let { selectedItem ->
                val label = selectedItem.label.orEmpty()
                val key = selectedItem.key.orEmpty()
                val helpText = selectedItem.helpText.orEmpty()

                when (captureType) {
                    CameraTypeCapture.TYPE_CAPTURE_SELFIE.value -> {
                        findNavController().navigateIfActionExists(
                            KycActionToKycCameraselfiefragment(
                                label,
                                key,
                                helpText,
                            ),
                        )
                    }

                    // Front and back share one camera screen, so retaking either side opens the
                    // same destination.
                    CameraTypeCapture.TYPE_CAPTURE_FRONT.value, CameraTypeCapture.TYPE_CAPTURE_BACK.value -> {
                        findNavController().navigate(
                            KycActionToKycCamerafrontbackfragment(
                                label,
                                key,
                                helpText,
                            ),
                        )
                    }

                    CameraTypeCapture.TYPE_CAPTURE_WORK_PERMIT.value -> {
                        findNavController().navigateIfActionExists(
                            KycActionToKycCameraWorkPermit(
                                label,
                                key,
                                helpText,
                            ),
                        )
                    }

                    else -> {
                        findNavController().navigateIfActionExists(
                            KycActionToKycCamerafragment(
                                label,
                                key,
                                helpText,
                            ),
                        )
                    }
                }
            }
        }

        binding.btnContinue.setSafeOnClickListener {
            // For this provider, continue builds the key values and submits them; the result arrives
            // through resultLiveData, observed in setupViews.
            if (viewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) {
                // Sends the basic info, the pending items and the image map in a single call. This
                // path never reaches the selfie logic below.
                viewModel.buildKeyValues(
                    basic = viewModel.profileConfig?.basicInfo,
                    additional = viewModel.pendingItems,
                    keysMap = viewModel.buildImageMap(),
                )
                return@setSafeOnClickListener
            }

            currentInput = viewModel.findSelfieItem()

            // Without a pending selfie item, continue to the signature or profile step
            if (currentInput == null || currentInput?.value.isNullOrBlank().not()) {
                // A pending signature item takes precedence over the profile step.
                val signatureRequestItem = viewModel.getSignatureItem()
                if (signatureRequestItem != null) {
                    findNavController().navigateIfActionExists(
                        SignatureDrawDirections(signatureRequestItem),
                    )
                    return@setSafeOnClickListener
                }

                findNavController().navigateIfActionExists(
                    KycActionKycToKycUpgradeProfileFragment(),
                )
            } else {
                // The selfie-with-ID item opens the how-to-take-selfie guide page first, instead
                // of the camera.
                if (currentInput?.key == "kyc.selfie_with_id") {
                    findNavController().navigateIfActionExists(
                        KycStaticPageDirections(
                            VerificationGuideType.HOW_TO_TAKE_SELFIE.pageType,
                            0,
                            null,
                            null,
                            null,
                        ),
                    )
                    return@setSafeOnClickListener
                }

                val imagePath = viewModel.getImageBase64(currentInput?.key.orEmpty())
                // If no image is stored yet for the item's key, the front/back camera screen opens
                // for it directly.
                if (imagePath.isNullOrBlank()) {
                    findNavController().navigate(
                        KycActionToKycCamerafrontbackfragment(
                            currentInput?.label.orEmpty(),
                            currentInput?.key.orEmpty(),
                            currentInput?.helpText.orEmpty(),
                        ),
                    )
                    return@setSafeOnClickListener
                }

                // The image type comes from the item's key and is mapped to a camera type. Any
                // unmatched type uses normal capture.
                val imageType = currentInput?.key?.imageType

                when (imageType) {
                    DocumentImageType.FRONT_IMAGE.value -> {
                        openCamera(CameraTypeCapture.TYPE_CAPTURE_FRONT)
                    }

                    DocumentImageType.BACK_IMAGE.value -> {
                        openCamera(CameraTypeCapture.TYPE_CAPTURE_BACK)
                    }

                    DocumentImageType.SELFIE_IMAGE.value -> {
                        openCamera(CameraTypeCapture.TYPE_CAPTURE_SELFIE)
                    }

                    DocumentImageType.WORK_PERMIT_IMAGE.value -> {
                        openCamera(CameraTypeCapture.TYPE_CAPTURE_WORK_PERMIT)
                    }

                    else -> {
                        openCamera(CameraTypeCapture.TYPE_CAPTURE_NORMAL)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.kyc_fragment_review_photo_id
    }

    /**
     * Returns the shared nav-graph instance rather than building a new one.
     */
    override fun createViewModel(): KycViewModel {
        return viewModel
    }

    override fun setupViews() {
        // After a successful submit, the image cache is cleared before the pending dialog appears.
        // Going home runs in the view lifecycle scope.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.clearImageCache()

                showKycPendingDialog {
                    viewLifecycleOwner.lifecycleScope.launch {
                        navigateHome()
                    }
                }
            },
        )

        // Continue stays disabled while a request is loading, so it cannot be tapped again during
        // the request.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
        ) { isLoading -> binding.btnContinue.enable = !isLoading }
    }

    internal fun showPhoto() {
        // Nothing is shown if decoding returns null, or if the capture type matches none of the
        // branches.
        photoKey?.let { key ->
            val bitmap = viewModel.decodeImage(key)
            if (bitmap != null) {
                when (captureType) {
                    CameraTypeCapture.TYPE_CAPTURE_NORMAL.value -> {
                        binding.toolBarView.setTitleToolbar(getString(R.string.base_title_review_id_photo))
                        binding.cardViewPhotoNormal.show()
                        binding.imgReviewPhoto.loadBitmap(bitmap)
                    }

                    // Selfies get their own card, title and "is it clear" prompt.
                    CameraTypeCapture.TYPE_CAPTURE_SELFIE.value -> {
                        binding.toolBarView.setTitleToolbar(getString(R.string.base_title_review_selfie))
                        binding.toolBarView.setShowImageTrueMoney(false)
                        binding.tvIsClear.setText(R.string.base_is_your_selfie_clear)
                        binding.cardViewSelfie.show()

                        binding.imgReviewPhotoSelfie.loadBitmap(bitmap)
                    }

                    // Front and back reuse one card and image view, and differ only in the toolbar
                    // title.
                    CameraTypeCapture.TYPE_CAPTURE_FRONT.value -> {
                        binding.cardViewPhotoFrontBack.show()
                        binding.imgReviewPhotoFrontBack.loadBitmap(bitmap)

                        binding.toolBarView.setTitleToolbar(getString(R.string.base_title_review_front))
                    }

                    CameraTypeCapture.TYPE_CAPTURE_BACK.value -> {
                        binding.toolBarView.setTitleToolbar(getString(R.string.base_title_review_back))
                        binding.cardViewPhotoFrontBack.show()
                        binding.imgReviewPhotoFrontBack.loadBitmap(bitmap)
                    }

                    // Work permit reuses the normal card, hides the front/back card and the
                    // clarity prompt, and moves Retake from the end to the center.
                    CameraTypeCapture.TYPE_CAPTURE_WORK_PERMIT.value -> {
                        binding.toolBarView.setTitleToolbar(getString(R.string.base_title_review_work_permit))
                        binding.cardViewPhotoFrontBack.hide()
                        binding.tvIsClear.hide()
                        binding.cardViewPhotoNormal.show()

                        // The cast requires the Retake button's parent to be a RelativeLayout.
                        // Reassigning layoutParams makes the view pick up the changed rules.
                        binding.btnRetake.layoutParams = (binding.btnRetake.layoutParams as RelativeLayout.LayoutParams).apply {
                            removeRule(RelativeLayout.ALIGN_PARENT_END)
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        }

                        binding.imgReviewPhoto.loadBitmap(bitmap)
                    }
                }
            }
        }
    }

    internal fun openCamera(type: CameraTypeCapture) {
        // Copies the key into value before navigating. A non-blank value is what the Continue
        // check reads as done. A null currentInput skips both the copy and the navigation.
        currentInput?.value = currentInput?.key
        currentInput?.let { item ->
            findNavController().navigateIfActionExists(
                ReviewPhotoIdDirections(type, item),
            )
        }
    }

    override fun initData() {
        // showPhoto and the Retake branch both depend on these three values.
        captureType = navArgs.cameraTypeCapture.value
        selectedInput = navArgs.inputConfigResponse
        photoKey = navArgs.inputConfigResponse?.key
    }

    override fun onBackPressed(): Boolean {
        // Clears the view model value that matches the selected input, pops this screen, and
        // returns true so the back press counts as handled.
        selectedInput?.let(viewModel::clearMatchingValue)
        findNavController().popBackStack()
        return true
    }

    internal companion object {
        const val DEFAULT_FLAG = 0
    }
}
