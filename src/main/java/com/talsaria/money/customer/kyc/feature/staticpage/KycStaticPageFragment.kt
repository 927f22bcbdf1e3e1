/*
 * Shows one KYC guide page in a web view and uses its single button to send the user to the next
 * step of the verification flow. The page type from the navigation arguments sets the title, URL
 * and button label inside registerBackPressHandler. That method also wires the web view callbacks
 * and the button handler. The button handler reads the nav-graph-scoped KycViewModel, the account
 * detail in AppDataHolder and remote configuration to choose a camera, review, identity,
 * nationality or profile screen. setupViews counts doc type entries matching the account's
 * nationality, and the button handler later reads that count and the chosen entry.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import config.AppConfig
import app.config.ConfigPreferences
import app.shared.model.DocumentImageType
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType
import app.shared.model.imageType
import pages.staticPageUrlsFor
import com.talsaria.money.customer.base.util.openWebviewFallback
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentStaticPageBinding
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture.TYPE_CAPTURE_BACK
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture.TYPE_CAPTURE_FRONT
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture.TYPE_CAPTURE_NORMAL
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture.TYPE_CAPTURE_SELFIE
import com.talsaria.money.customer.kyc.feature.photo.CameraTypeCapture.TYPE_CAPTURE_WORK_PERMIT
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import com.talsaria.money.customer.utility.ext.startsWithHttp
import com.talsaria.money.customer.utility.models.DocTypeMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.reflect.Field

/**
 * Base class is typed with a plain ViewModel, and createViewModel gives it the shared
 * kycViewModel, so the base class and this fragment work on one instance.
 */
@AndroidEntryPoint
class KycStaticPageFragment : HiltBindingStaticPageFragment<ViewModel, KycFragmentStaticPageBinding>() {
    /**
     * Scoped to kyc_navigation_graph, so every fragment using that graph scope sees the same
     * kycProvider, activeIndex, sessionId and imageBase64Map.
     */
    val kycViewModel: KycViewModel by hiltNavGraphViewModels(R.id.kyc_navigation_graph)
    val pageArgs by navArgs<KycStaticPageFragmentArgs>()
    var pageUrl = ""
    var pageTitle = ""
    /**
     * Stays -1 until registerBackPressHandler copies staticPageType from the arguments; every
     * later branch compares it against VerificationGuideType page types.
     */
    var pageType = -1
    /**
     * The input currently handled: set from the work permit item or the selfie item on a button
     * click, and read by navigateToReviewPhotoId and onBackPressed.
     */
    var inputConfig: InputConfigResponse? = null
    /**
     * Read once when the fragment instance is constructed, so this instance doesn't see later
     * configuration changes.
     */
    val docTypeMap = ConfigPreferences.customerConfiguration.kycDrabelio?.docTypeMap
    /**
     * Number of doc type entries whose nationality matches the account's, ignoring case;
     * setupViews computes it and the DRABELIO branch reads it, where only a count of exactly 1
     * leads to the guide page.
     */
    var matchCount = 0
    /**
     * Starts as an empty DocTypeMap rather than null; setupViews overwrites it with the last
     * matching entry.
     */
    var selectedDocType: DocTypeMap? = DocTypeMap()

    /**
     * Does the whole page setup, not only back handling: registers the camera result listener,
     * applies the arguments to the view model, picks URL and title, sets up toolbar and web view,
     * and wires the button.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // Listens for fragment results posted under the photo_from_camera key.
        setFragmentResultListener("photo_from_camera", HandleFragmentResultReference(this))
        with(kycViewModel) {
            // A rejection reason that is null or the literal text "null" is ignored; any other
            // value marks values for clearing and is stored as sessionId, which the rejection page
            // later shows as its reason text.
            if (pageArgs.rejectedReason != null && pageArgs.rejectedReason != "null") {
                shouldClearValues = true
                sessionId = pageArgs.rejectedReason ?: ""
            }
            pageType = pageArgs.staticPageType
            // Fills the provider only when none is set yet, so a provider already chosen in the
            // shared view model wins over the argument.
            if (kycProvider == null) setKycProviderType(PaymentProvider.fromValue(pageArgs.kycProvider))
            // Loads the configuration for the given template only on the work permit guide page,
            // only when no field is active yet (activeIndex -1) and only when the template id is
            // non-zero.
            if (activeIndex == -1 && pageType == VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType && pageArgs.kycTemplateId != 0) {
                kycViewModel.lastFieldIndex = pageArgs.kycTemplateId
                kycViewModel.loadConfiguration()
            }
        }
        // The passport, others, selfie and rejection pages take their URLs from this package-based
        // map; the bank, information and work permit pages use remote config links instead.
        val pageFileMap = staticPageUrlsFor(requireContext().packageName)
        when {
            pageType == VerificationGuideType.WHY_VERIFY.pageType -> {
                pageUrl = pageArgs.htmlPageUrl ?: ""
                // For the provider tested here the title stays empty, and the page-loaded callback
                // then fills the toolbar from the web page's own title.
                if (kycViewModel.kycProvider != PaymentProvider.MY_IR_TRUEMONEY) {
                    pageTitle = getString(R.string.kyc_why_verify_name)
                }
                binding.btStartVerifying.text = getString(R.string.kyc_let_do_it)
            }
            pageType == VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType -> {
                pageTitle = getString(R.string.kyc_how_to_ids)
                pageUrl =
                    pageFileMap.howToTakePassportUrl()
            }
            pageType == VerificationGuideType.HOW_TO_TAKE_OTHERS.pageType -> {
                pageTitle = getString(R.string.kyc_how_to_ids)
                pageUrl =
                    pageFileMap.howToTakeOthersUrl()
            }
            pageType == VerificationGuideType.HOW_TO_TAKE_SELFIE.pageType -> {
                pageTitle = getString(R.string.kyc_take_a_selfie)
                pageUrl =
                    pageFileMap.howToTakeSelfieUrl()
            }
            pageType == VerificationGuideType.REJECTION_GENERAL.pageType -> {
                pageTitle = getString(R.string.kyc_upgrade_rejected)
                pageUrl =
                    pageFileMap.rejectionGeneralUrl()
                // Shows the sessionId taken from the rejection reason; the text view is revealed
                // only after load, and only when shouldClearValues is set.
                binding.tvReasonRejected.text = kycViewModel.sessionId
                val buttonNameSubmit =
                    if (kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) getString(
                        R.string.base_label_button_select_new_id
                    ) else getString(
                        R.string.base_label_button_resubmit
                    )
                binding.btStartVerifying.text = buttonNameSubmit
            }
            pageType == VerificationGuideType.SUBMIT_BANK_DETAIL.pageType -> {
                pageUrl =
                    ConfigPreferences.customerConfiguration.kycHtmlLinks?.localBankInstruction
                        ?: ""
                binding.btStartVerifying.text = getString(R.string.core_continue)
            }
            pageType == VerificationGuideType.SUBMIT_INFORMATION.pageType -> {
                pageUrl =
                    ConfigPreferences.customerConfiguration.kycHtmlLinks?.expatBankInstruction
                        ?: ""
                binding.btStartVerifying.text = getString(R.string.core_continue)
            }
            pageType == VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType -> {
                pageUrl =
                    ConfigPreferences.customerConfiguration.kycHtmlLinks?.expatHowToTakeWorkPermitPhoto
                        ?: ""
                binding.btStartVerifying.text = getString(R.string.kyc_take_work_permit_photo)
            }
        }
        // The toolbar action is shown only on the why-verify, rejection and work permit guide
        // pages.
        with(binding.toolBarView) {
            setTitleToolbar(pageTitle)
            setShowImageTrueMoney(false)
            setShowHideAction(
                pageType == VerificationGuideType.WHY_VERIFY.pageType
                        || pageType == VerificationGuideType.REJECTION_GENERAL.pageType
                        || pageType == VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType
            )
        }

        //set up web view
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Returning true consumes a URL that the app handles itself; returning false lets the
            // web view load it.
            setOnUrlLoading { url ->
                val isExternal = url?.toString()?.let {
                    val uri = it.toUri()
                    it.startsWithHttp() && uri.queryParameterNames?.contains("external") != true
                } == true
                if (isExternal) toggleLoadingDialog(true)
                // The button is hidden on every URL load, external or not, and comes back only in
                // the page-loaded callback.
                binding.btStartVerifying.visibility = View.INVISIBLE
                url?.let {
                    // The app's deeplink scheme is read from the build config, with a fallback
                    val deeplinkPrefix: String? = try {
                        // Reads the static DEEPLINK_APP_PREFIX field by reflection from the build
                        // config class. A missing class yields null. Any thrown exception is
                        // reported to Crashlytics and also yields null, so the default scheme
                        // below is used.
                        val field: Field? =
                            AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
                        field?.isAccessible = true
                        field?.get(null) as? String
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                    // Only URLs starting with the app's deeplink prefix are routed through the nav
                    // controller; returning true keeps the web view from loading them.
                    val isInternalDeeplink: Boolean =
                        it.toString().startsWith(deeplinkPrefix ?: "truemoneycx://")
                    if (isInternalDeeplink) {
                        findNavController().navigateDeepLinkWithOptions(it)
                        return@setOnUrlLoading true
                    }
                }
                false
            }
            // Runs after each finished load: hides the loading dialog and restores the button that
            // URL loading hid.
            setOnPageLoaded {
                toggleLoadingDialog(false)
                binding.btStartVerifying.visibility = View.VISIBLE
                if (kycViewModel.shouldClearValues && pageType == VerificationGuideType.REJECTION_GENERAL.pageType) {
                    binding.tvReasonRejected.show()
                }
                // Falls back to the web page's title only when no title was set, as on the bank
                // detail, information and work permit pages.
                if (binding.toolBarView.tvTitle.text.isNullOrBlank()) {
                    val pageTitle = it?.title ?: ""
                    binding.toolBarView.setTitleToolbar(pageTitle)
                }
            }
            setOnErrorReceived(this@KycStaticPageFragment::onErrorReceived)
            // Applies the same external test to the initial URL, so the loading dialog also covers
            // the first load.
            val isExternal =
                pageUrl.startsWithHttp() && pageUrl.toUri().queryParameterNames?.contains(
                    "external"
                ) != true
            if (isExternal) toggleLoadingDialog(true)
            this.loadUrl(pageUrl)
        }
        // Dispatches on page type; each branch ends in at most one navigation, or in none when a
        // guard fails.
        binding.btStartVerifying.setSafeOnClickListener {
            if (pageType == VerificationGuideType.WHY_VERIFY.pageType || pageType == VerificationGuideType.REJECTION_GENERAL.pageType) {
                // With no active field (activeIndex -1), the button does nothing on the why-verify
                // and rejection pages.
                if (kycViewModel.activeIndex != -1) {

                    // Passes shouldClearValues, which this fragment sets to true when a usable
                    // rejection reason arrives.
                    kycViewModel.clearInputValues(kycViewModel.shouldClearValues)
                    when (kycViewModel.kycProvider) {
                        PaymentProvider.MY_IR_TRUEMONEY -> {
                            val nationality =
                                AppDataHolder.getInstance().accountDetail?.nationality
                            // Checks run in order. An unexpired work permit with no nationality
                            // goes to identity entry. Otherwise a ready-to-submit state shows an
                            // error sheet whose close action does nothing. Only after both checks
                            // is the next step resolved.
                            if (!kycViewModel.isWorkPermitExpired() && nationality.isNullOrEmpty()) {
                                findNavController().navigateIfActionExists(
                                    ActionOnlyNavDirections(R.id.kyc_action_to_kyc_kycidentityfragment)
                                )
                            } else if (kycViewModel.isReadyToSubmit()) {
                                DeepLinkDialogs(
                                    getString(R.string.base_common_error_message),
                                    "",
                                    getString(R.string.base_close)
                                ).showInfoSheetWithDefaults(this@KycStaticPageFragment, ClickInvoker {
                                })
                            } else {
                                kycViewModel.updateNationality(nationality)
                                kycViewModel.currentNationality = nationality
                                // Maps the nationality to another guide page type, or to null when
                                // no guide page applies.
                                val nextStep =
                                    KycViewModel.resolveSubmitAction(nationality)
                                // Order matters here. An expired work permit goes to work permit
                                // capture before any next-step page. A resolved next step opens
                                // that guide page through a deeplink. Incomplete personal info
                                // then leads to the work permit, and otherwise the profile form
                                // opens.
                                when {
                                    kycViewModel.isWorkPermitExpired() -> {
                                        handleWorkPermitPhoto()
                                    }

                                    nextStep != null -> {
                                        val deepLink =
                                            "truemoneycx://kyc-upgrade/static-page".toUri()
                                                .buildUpon().appendQueryParameter(
                                                    "static_page_type",
                                                    nextStep.pageType.toString()
                                                )
                                                .build()
                                        findNavController().navigateDeepLinkWithOptions(deepLink)
                                    }

                                    kycViewModel.isPersonalInfoIncomplete() -> {
                                        handleWorkPermitPhoto()
                                    }

                                    else -> {
                                        findNavController().navigateIfActionExists(
                                            KycActionToKycUpgradeProfileFragment()
                                        )
                                    }
                                }
                            }
                        }

                        PaymentProvider.DRABELIO -> {
                            // Without a doc type map, Drabelio falls back to the identity screen.
                            if (docTypeMap.isNullOrEmpty()) {
                                findNavController().navigateIfActionExists(
                                    ActionOnlyNavDirections(R.id.kyc_action_to_kyc_kycidentityfragment)
                                )
                            } else {
                                val configDrabelio =
                                    ConfigPreferences.customerConfiguration.kycDrabelio
                                val baseURI = configDrabelio?.baseURI
                                val clientID = configDrabelio?.clientID
                                val publicKey = configDrabelio?.publicKey
                                val zEndpoint = configDrabelio?.realIdCheckResultEndpoint
                                // All four Drabelio settings must be non-empty. If any is missing,
                                // the user goes to the nationality dialog instead of Drabelio.
                                if (baseURI.isNullOrEmpty() || clientID.isNullOrEmpty() || publicKey.isNullOrEmpty() || zEndpoint.isNullOrEmpty()) {
                                    findNavController().navigateIfActionExists(
                                        ActionOnlyNavDirections(R.id.kycstatic_fragment_to_nationality_dialog)
                                    )
                                }
                                else {
                                    // Example: if setupViews found exactly one entry for the
                                    // account's nationality, that entry is stored in AppDataHolder
                                    // and the passport guide opens. With 0, 2 or more matches, the
                                    // user picks on the nationality screen instead.
                                    if (matchCount == 1) {
                                        selectedDocType?.let {
                                            AppDataHolder.getInstance().selectedDocType = it
                                            val deepLink =
                                                "truemoneycx://kyc-drabelio/static-page".toUri()
                                                    .buildUpon().appendQueryParameter(
                                                        "static_page_type",
                                                        VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType.toString()
                                                    )
                                                    .build()
                                            findNavController().navigateDeepLinkWithOptions(deepLink)
                                        }
                                    } else {
                                        val deepLink =
                                            "truemoneycx://kyc-nationality".toUri()
                                        findNavController().navigateIfDeepLinkExists(
                                            deepLink
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            findNavController().navigateIfActionExists(
                                ActionOnlyNavDirections(R.id.kyc_action_to_kyc_kycidentityfragment)
                            )
                        }
                    }
                }
            } else if (pageType == VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType) {
                // Whether values are cleared depends on whether the work permit has expired; the
                // account's nationality is applied before the work permit item is looked up.
                kycViewModel.clearInputValues((viewModel as KycViewModel).isWorkPermitExpired())
                kycViewModel.updateNationality(AppDataHolder.getInstance()
                    .accountDetail?.nationality)
                // Nothing happens if no work permit item comes back. If an image is already stored
                // under the item's image type, the review screen opens; otherwise the work permit
                // camera opens.
                kycViewModel.getWorkPermitItem(
                    (viewModel as KycViewModel).isWorkPermitExpired()
                )?.let { response ->
                    inputConfig = response
                    val imageBase64 = kycViewModel.getImageBase64(
                        inputConfig?.key?.imageType ?: ""
                    )
                    if (!imageBase64.isNullOrBlank()) {
                        navigateToReviewPhotoId(TYPE_CAPTURE_WORK_PERMIT)
                    } else {
                        navigateToWorkPermit(response)
                    }
                }
            } else if (pageType == VerificationGuideType.SUBMIT_BANK_DETAIL.pageType) {
                findNavController().navigateIfActionExists(KycActionToKycUpgradeProfileFragment())
            } else if (pageType == VerificationGuideType.SUBMIT_INFORMATION.pageType) {
                // Incomplete personal info goes to work permit capture first; otherwise the
                // profile form opens.
                if (kycViewModel.isPersonalInfoIncomplete()) {
                    handleWorkPermitPhoto()
                } else {
                    findNavController().navigateIfActionExists(KycActionToKycUpgradeProfileFragment())
                }
            } else {
                // The remaining pages (passport, selfie, others, rejection and any other type) all
                // work on the item returned by findSelfieItem; without one, only a toast is shown.
                inputConfig = kycViewModel.findSelfieItem()
                if (inputConfig == null) {
                    Toast.makeText(
                        requireActivity(),
                        "key photo must not null or value must have not value yet!",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setSafeOnClickListener
                }
                val title = inputConfig?.label ?: ""
                val key = inputConfig?.key ?: ""
                val helpText = inputConfig?.helpText ?: ""
                // A blank stored image for the key means nothing has been captured yet, so the
                // camera for this page opens; otherwise the existing image goes to review through
                // handleImageKey.
                kycViewModel.getImageBase64(key).let {
                    if (it.isNullOrBlank()) {
                        when (pageType) {
                            VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType -> findNavController().navigateIfActionExists(
                                KycActionToKycCamerafragment(
                                    labelTitle = title,
                                    keyPhoto = key,
                                    helpText = helpText
                                )
                            )

                            VerificationGuideType.HOW_TO_TAKE_SELFIE.pageType -> {
                                // The selfie page also checks the selfie image slot by its own
                                // type value; a non-blank image there goes straight to review and
                                // returns before the camera opens.
                                kycViewModel.getImageBase64(DocumentImageType.SELFIE_IMAGE.value)
                                    ?.let { imgSelf ->
                                        if (imgSelf.isNotBlank()) {
                                            navigateToReviewPhotoId(TYPE_CAPTURE_SELFIE)
                                            return@setSafeOnClickListener
                                        }
                                    }
                                findNavController().navigateIfActionExists(
                                    KycActionToKycCameraselfiefragment(
                                        labelTitle = title,
                                        keyPhoto = key,
                                        helpText = helpText
                                    )
                                )
                            }

                            VerificationGuideType.HOW_TO_TAKE_OTHERS.pageType -> {
                                findNavController().navigateIfActionExists(
                                    KycActionToKycCamerafrontbackfragment(
                                        labelTitle = title,
                                        keyPhoto = key,
                                        helpText = helpText
                                    )
                                )
                            }

                            VerificationGuideType.REJECTION_GENERAL.pageType -> findNavController().navigateIfActionExists(
                                ActionOnlyNavDirections(R.id.kyc_action_to_kyc_kycidentityfragment)
                            )
                        }
                    } else {
                        // imageType turns the raw key into the image type value that
                        // handleImageKey matches on.
                        handleImageKey(key.imageType)
                    }
                }

            }
        }

    }

    /**
     * Observes the view model's loading flag for the view's lifetime, then computes matchCount and
     * selectedDocType from the account nationality.
     */
    override fun setupViews() {
        kycViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toggleLoadingDialog(isLoading)
        }
        AppDataHolder.getInstance().accountDetail?.let { accountDetail ->
            matchCount = 0
            if (!accountDetail.nationality.isNullOrEmpty()) {
                docTypeMap?.forEach { item ->
                    if (item.nationality.lowercase() == accountDetail.nationality?.lowercase()) {
                        matchCount += 1
                        selectedDocType = item
                    }
                }
            }
        }
    }

    /**
     * Does nothing when inputConfig is null; otherwise opens the photo review screen for the given
     * capture type, passing inputConfig as its argument.
     */
    fun navigateToReviewPhotoId(type: CameraTypeCapture) {
        inputConfig?.apply {
            value = key
        }
        inputConfig?.apply {
            findNavController().navigateIfActionExists(
                KycActionToKycReviewphotoidfragment(type, this)
            )
        }
    }

    /**
     * With no work permit guide URL configured, goes straight to the work permit camera if an item
     * exists. Otherwise opens the guide page through a deeplink, and that page's button then leads
     * to the camera.
     */
    fun handleWorkPermitPhoto() {
        val docUrl =
            ConfigPreferences.customerConfiguration.kycHtmlLinks?.expatHowToTakeWorkPermitPhoto
        if (docUrl.isNullOrBlank()) {
            (kycViewModel).getWorkPermitItem((viewModel as KycViewModel).isWorkPermitExpired())
                ?.let { navigateToWorkPermit(it) }
        } else {
            val deepLink = "truemoneycx://kyc-upgrade/static-page".toUri()
                .buildUpon().appendQueryParameter(
                    "static_page_type",
                    VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType.toString()
                )
                .build()
            findNavController().navigateDeepLinkWithOptions(deepLink)
        }
    }

    /**
     * Picks the review capture type from an image type value. Example: FRONT_IMAGE on the passport
     * page gives TYPE_CAPTURE_NORMAL, while on the others page it gives TYPE_CAPTURE_FRONT.
     * Unknown or null values give TYPE_CAPTURE_NORMAL.
     */
    fun handleImageKey(key: String?) {
        when (key) {
            DocumentImageType.FRONT_IMAGE.value -> {
                val type = TYPE_CAPTURE_FRONT
                if (pageType == VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType) {
                    navigateToReviewPhotoId(TYPE_CAPTURE_NORMAL)
                } else {
                    navigateToReviewPhotoId(type)
                }
            }

            DocumentImageType.BACK_IMAGE.value -> {
                val type = TYPE_CAPTURE_BACK
                if (pageType == VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType) {
                    navigateToReviewPhotoId(TYPE_CAPTURE_NORMAL)
                } else {
                    navigateToReviewPhotoId(type)
                }
            }

            DocumentImageType.SELFIE_IMAGE.value -> navigateToReviewPhotoId(TYPE_CAPTURE_SELFIE)
            DocumentImageType.WORK_PERMIT_IMAGE.value -> navigateToReviewPhotoId(
                TYPE_CAPTURE_WORK_PERMIT
            )

            else -> navigateToReviewPhotoId(TYPE_CAPTURE_NORMAL)
        }
    }

    /**
     * A null label, key or help text becomes an empty string in the camera arguments.
     */
    fun navigateToWorkPermit(response: InputConfigResponse) {
        val label = response.label ?: ""
        val key = response.key ?: ""
        val helper = response.helpText ?: ""
        findNavController().navigateIfActionExists(
            KycActionToKycCameraWorkPermit(
                labelTitle = label,
                keyPhoto = key,
                helpText = helper
            )
        )
    }

    /**
     * Unless the current input is the selfie, clears its matching value and blanks its stored
     * image before leaving. With no inputConfig nothing is cleared. Always pops the back stack and
     * reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        inputConfig?.let {
            if (it.key != DocumentImageType.SELFIE_IMAGE.value) {
                kycViewModel.clearMatchingValue(it)
                kycViewModel.imageBase64Map[(it.key ?: "").imageType] = ""
            }
        }
        findNavController().popBackStack()
        return true
    }

    /**
     * Stops any pending load and destroys the web view before the base class tears down the view.
     */
    override fun onDestroyView() {
        binding.webView.apply {
            stopLoading()
            destroy()
        }
        super.onDestroyView()
    }

    /**
     * Hides the loading dialog first. The view check matters because viewLifecycleOwner throws
     * when the fragment has no view; launching in that view's lifecycle scope cancels the fallback
     * if the view is destroyed.
     */
    private fun onErrorReceived(message: String, isNetworkError: Boolean) {
        toggleLoadingDialog(false)
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                openWebviewFallback(isNetworkError)
            }
        }
    }

    /**
     * Pauses the web view together with the fragment, and onResume below resumes it after the
     * fragment resumes.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Converts a raw photo key to its image type and opens the matching review screen through
     * handleImageKey.
     */
    fun onPhotoCaptured(photoKey: String) = handleImageKey(photoKey.imageType)

    override fun getLayoutId(): Int = R.layout.kyc_fragment_static_page

    /**
     * Returns kycViewModel, so the base class works on the same nav-graph-scoped instance as this
     * fragment.
     */
    override fun createViewModel(): ViewModel = kycViewModel

}
