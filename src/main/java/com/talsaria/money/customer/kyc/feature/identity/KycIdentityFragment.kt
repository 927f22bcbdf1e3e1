/*
 * Shows a selectable list of nationalities or ID types during the KYC upgrade and, when Continue
 * is pressed, picks the next capture, guide or form screen. Two view models cooperate.
 * KycViewModel is shared across the KYC flow and holds the provider, profile config, current
 * nationality and image cache. KycIdentityViewModel is local to this fragment and emits loading,
 * profile-result and click events. onResume asks the local view model to apply the shared profile
 * config, and its result event fills displayedTypes. Click events then change the selection or
 * expand the list, and Continue reads selectedType to decide where to go.
 */
package com.talsaria.money.customer.kyc.feature.identity

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KycType
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentIdentityListBinding
import com.talsaria.money.customer.kyc.feature.KycToUpgradeProfileDirections
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.kyc.feature.staticpage.KycActionToKycCameraWorkPermit
import com.talsaria.money.customer.kyc.feature.adapter.KycTypeAdapter
import com.talsaria.money.customer.base.widget.ClickInvoker
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.common.ToastHelper
import app.config.ConfigPreferences
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType
import event.EventObserver
import ui.spacing.SpacingDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * The identityViewModel getter casts the base class's viewModel, so createViewModel must keep
 * returning a KycIdentityViewModel or every observer setup fails with a ClassCastException.
 */
@AndroidEntryPoint
class KycIdentityFragment : KycIdentityHiltFragment<ViewModel, KycFragmentIdentityListBinding>() {

    /**
     * Scoped to the KYC navigation graph, so the same instance is shared with the other screens of
     * that graph and outlives this fragment; Continue writes the chosen value into its
     * currentNationality.
     */
    private val kycViewModel: KycViewModel by hiltNavGraphViewModels(R.id.kyc_navigation_graph)

    /**
     * Lazy, fragment-scoped delegate whose value is handed to the base class through
     * createViewModel.
     */
    private val identityViewModelDelegate = viewModels<KycIdentityViewModel>()

    // KycIdentityViewModel available via viewModel property from base class
    private val identityViewModel: KycIdentityViewModel
        get() = viewModel as KycIdentityViewModel

    /**
     * Built in registerBackPressHandler; observers refresh it through a safe call, so an event
     * arriving before then updates the lists but not the view.
     */
    private var adapter: KycTypeAdapter? = null
    /**
     * The adapter holds this exact list, so every change is made in place with clear and addAll
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private val displayedTypes = ArrayList<KycType>()
    /**
     * Flipped by each view-all event and decides whether displayedTypes mirrors allTypes or
     * shortTypes.
     */
    private var showAllItems = false
    /**
     * Filled only when there are more than MAX_DISPLAY_OPTION options: the first eight plus the
     * view-all entry.
     */
    private val shortTypes = ArrayList<KycType>()
    /**
     * Every option from the ID-type config, in order, plus the view-all entry when the list is
     * truncated.
     */
    private val allTypes = ArrayList<KycType>()
    /**
     * Set either by preselection from the config's current value or by a tap; while it is null,
     * Continue only shows an error toast.
     */
    private var selectedType: KycType? = null

    /**
     * Besides calling super, wires the toolbar title, the Continue handler and the RecyclerView;
     * the title depends on the same provider check used throughout.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val title = if (kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY)
            getString(R.string.base_title_toolbar_nationality)
        else
            getString(R.string.kyc_select_id_type)

        binding.toolbar.setTitle(title)
        binding.btnContinue.setSafeOnClickListener {
            selectedType?.let { type ->
                kycViewModel.currentNationality = type.value
                // Returns the input configs for the chosen value, or null; only the ID-type branch
                // below reads the result.
                val nationalityResponseList = kycViewModel.updateNationality(type.value)

                if (kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) {
                    // For this provider, resolveSubmitAction maps the value to a guide page; if
                    // there is none, personal-info completeness decides between the work-permit
                    // steps and the upgrade profile screen.
                    if (kycViewModel.isReadyToSubmit()) {
                        DeepLinkDialogs(
                            getString(R.string.base_common_error_message),
                            "",
                            getString(R.string.base_close)
                        ).showInfoSheetWithDefaults(this, ClickInvoker(PopBackStackAction(this)))
                    } else {
                        KycViewModel.resolveSubmitAction(type.value)?.let { action ->
                            val deepLink = "truemoneycx://kyc-upgrade/static-page".toUri().buildUpon()
                                .appendQueryParameter("static_page_type", action.pageType.toString())
                                .build()
                            findNavController().navigateDeepLinkWithOptions(deepLink)
                        } ?: run {
                            if (kycViewModel.isPersonalInfoIncomplete()) {
                                val configForm = ConfigPreferences.getCustomerConfiguration()
                                // When a work-permit guide link is configured, the guide page
                                // opens first; otherwise the camera opens directly with the
                                // work-permit item's label, key and help text, blanks replacing
                                // nulls, and nothing happens if there is no such item.
                                if (configForm.kycHtmlLinks?.expatHowToTakeWorkPermitPhoto.isNullOrBlank().not()) {
                                    val deepLink = "truemoneycx://kyc-upgrade/static-page".toUri().buildUpon()
                                        .appendQueryParameter(
                                            "static_page_type",
                                            VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType.toString()
                                        )
                                        .build()
                                    findNavController().navigateDeepLinkWithOptions(deepLink)
                                } else {
                                    kycViewModel.getWorkPermitItem(false)?.let {
                                        val action = KycActionToKycCameraWorkPermit(
                                            labelTitle = it.label.orEmpty(),
                                            keyPhoto = it.key.orEmpty(),
                                            helpText = it.helpText.orEmpty()
                                        )
                                        findNavController().navigateIfActionExists(action)
                                    }
                                }
                            } else {
                                findNavController().navigateIfActionExists(KycToUpgradeProfileDirections())
                            }
                        }

                    }
                } else {
                    // Clears cached images before choosing the next capture step.
                    kycViewModel.clearImageCache()
                    if (nationalityResponseList != null) {
                        val additionalInfo = AppDataHolder.getInstance().kycUpdateStatus
                        // A rejected status means update mode: each step below is redone even when
                        // its value is already filled.
                        val isUpdate = additionalInfo?.status == "rejected"
                        // Keys are matched by substring and find returns the first hit, so any key
                        // containing "front" or "back" qualifies.
                        val identityFront = nationalityResponseList.find { it.key?.contains("front") == true }
                        val identityBack = nationalityResponseList.find { it.key?.contains("back") == true }
                        val selfieWithId = nationalityResponseList.find { it.key?.contains("kyc.selfie_with_id") == true }
                        val signature = kycViewModel.getSignatureItem()
                        // Steps are checked in order: front, back, selfie, signature, then
                        // upgrade. Example: not rejected, front filled, back blank, so the back
                        // branch opens the ID photo guide.
                        when {
                            identityFront != null && (isUpdate || identityFront.value.isNullOrBlank()) -> {
                                showHowToTakeIdPhoto(true)
                            }
                            identityBack != null && (isUpdate || identityBack.value.isNullOrBlank()) -> {
                                showHowToTakeIdPhoto(true)
                            }
                            selfieWithId != null && (isUpdate || selfieWithId.value.isNullOrBlank()) -> {
                                navigateToHowToTake(true, VerificationGuideType.HOW_TO_TAKE_SELFIE)
                            }
                            signature != null && (isUpdate || signature.value.isNullOrBlank()) -> {
                                navigateToInputForm(true)
                            }

                            else -> {
                                navigateToUpgrade(true)
                            }
                        }
                    } else {
                        // Without config items for the chosen type there is nothing to capture, so
                        // it goes straight to upgrade.
                        navigateToUpgrade(true)
                    }
                }
                // Cleared again once the next screen has been requested.
                kycViewModel.clearImageCache()
            } ?: run {
                ToastHelper.showToastWithoutAction(
                    requireActivity().findViewById<ViewGroup>(android.R.id.content),
                    getString(R.string.kyc_error_select_id_type)
                )
            }
        }
        // Single-column list for this provider; other providers get a two-column grid.
        val isThaiUser = kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY
        val dataList = displayedTypes
        adapter = KycTypeAdapter(dataList, identityViewModel)
        val layoutManager: RecyclerView.LayoutManager
        if (isThaiUser) {
            layoutManager = LinearLayoutManager(requireContext())
        } else {
            layoutManager = GridLayoutManager(requireContext(), NUM_GRID_ITEM)
            // Labels longer than 16 characters take both spans, so they fill a row. Example: a
            // 20-character label gets 2, "Passport" gets 1; the emptiness check avoids indexing an
            // empty list.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (displayedTypes.isEmpty()) {
                        ITEM_SPAN_SIZE
                    } else
                        if ((displayedTypes[position].label?.length ?: 0) > 16)
                            NUM_GRID_ITEM
                        else
                            ITEM_SPAN_SIZE
                }
            }
            // Spacing is added only in the grid layout.
            binding.recyclerView.addItemDecoration(SpacingDecoration())
        }
        // INVISIBLE keeps the button's layout space; the profile observer shows it once items
        // arrive.
        if (dataList.isEmpty()) {
            binding.btnContinue.visibility = View.INVISIBLE
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each list change below refreshes the whole adapter, hence the lint suppression.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        identityViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            toggleLoadingDialog(isLoading)
        })
        // Finds the config keyed "nationality" for this provider, or
        // "additional.additional_id_type" otherwise.
        identityViewModel.profileResultLiveData.observe(viewLifecycleOwner, EventObserver {
            val nationalityInputConfig = it?.basicInfo?.find { inputConfig ->
                val itemKey =
                    if (kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) "nationality" else "additional.additional_id_type"
                inputConfig.key == itemKey
            }
            // The nationality list is fully replaced on each event, with no preselected entry.
            if (kycViewModel.kycProvider == PaymentProvider.MY_IR_TRUEMONEY) {
                val listNationality = nationalityInputConfig?.options?.map { op ->
                    KycType(op.value, op.label)
                }.orEmpty()
                displayedTypes.clear()
                displayedTypes.addAll(listNationality)
                if (displayedTypes.isNotEmpty()) {
                    binding.btnContinue.show()
                }
                adapter?.notifyDataSetChanged()
            } else {
                if (nationalityInputConfig != null) {
                    // Options are only filled when non-empty; a config without options leaves the
                    // lists and the button as they were.
                    if (nationalityInputConfig.options.isNullOrEmpty().not()) {
                        // options
                        nationalityInputConfig.options?.forEach { option ->
                            val kycType = KycType(option.value, option.label)

                            // Preselects the option whose value equals the config's stored value.
                            // Example: the stored value "passport" marks the passport option and
                            // makes it selectedType.
                            if (option.value == nationalityInputConfig.value) {
                                kycType.isSelected = true
                                selectedType = kycType
                            }
                            allTypes.add(kycType)
                        }
                        // Example: with 10 options, shortTypes gets 8 plus the view-all entry, 9
                        // items, and allTypes grows to 11; with 8 or fewer options no entry is
                        // added.
                        if (allTypes.size > MAX_DISPLAY_OPTION) {
                            shortTypes.addAll(allTypes.take(MAX_DISPLAY_OPTION))

                            // The same instance goes into both lists, so it stays last in
                            // whichever list is shown.
                            val fakeLabelValue = KycType("", getString(R.string.kyc_fake_label_value))
                            shortTypes.add(fakeLabelValue)
                            allTypes.add(fakeLabelValue)

                            if (showAllItems) {
                                displayedTypes.addAll(allTypes)
                            } else {
                                displayedTypes.addAll(shortTypes)
                            }
                        } else {
                            displayedTypes.addAll(allTypes)
                        }
                        binding.btnContinue.show()
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    // Without an ID-type config, the remaining unfilled configs decide: a selfie
                    // item opens the selfie guide as a popup, and other items keep this screen
                    // open.
                    val additionalInfo = identityViewModel.filterInputConfigs("notValueSelect", kycViewModel)
                    if (!additionalInfo.isNullOrEmpty()) {
                        kycViewModel.setNrcPhotoItems(additionalInfo)
                        val selfieWithIdItem = additionalInfo.find { inputConfig ->
                            inputConfig.key == "kyc.selfie_with_id"
                        }
                        selfieWithIdItem?.let {
                            navigateToHowToTake(false, VerificationGuideType.HOW_TO_TAKE_SELFIE)
                        }
                    } else if (kycViewModel.getSignatureItem() != null) {
                        // With nothing left to capture, the signature form comes before the
                        // upgrade screen.
                        navigateToInputForm(false)
                    } else {
                        navigateToUpgrade(false)
                    }
                }
            }
        })
        // Stores the tapped item and clears the flag on every other displayed entry before
        // redrawing.
        identityViewModel.oneLineClickEvent.observe(viewLifecycleOwner, EventObserver { selectedItem ->
            // process select single item (set state, change icon...)
            selectedType = selectedItem
            displayedTypes.forEach { item ->
                if (item.value == selectedItem.value) {
                    selectedItem.isSelected = true
                } else {
                    item.isSelected = false
                }
            }
            adapter?.notifyDataSetChanged()
        })
        // Copies the current selection by value onto both backing lists, so the highlighted option
        // carries over into whichever list is shown next; isExpanded mirrors the flag into the
        // identity view model.
        identityViewModel.viewAllClickEvent.observe(viewLifecycleOwner, EventObserver {
            // update ui from data
            showAllItems = !showAllItems
            identityViewModel.isExpanded = showAllItems
            val selectedTypes = displayedTypes.filter { item ->
                item.isSelected
            }
            if (selectedTypes.isNotEmpty()) {
                allTypes.forEach { item ->
                    item.isSelected = item.value == selectedTypes[0].value
                }
                shortTypes.forEach { item ->
                    item.isSelected = item.value == selectedTypes[0].value
                }
            }
            displayedTypes.clear()
            if (showAllItems) {
                displayedTypes.addAll(allTypes)
            } else {
                displayedTypes.addAll(shortTypes)
            }
            adapter?.notifyDataSetChanged()
        })
    }

    /**
     * The flag picks between the two direction variants: true from Continue, false from the
     * profile observer's popup path.
     */
    private fun navigateToHowToTake(isFlagOnBoarding: Boolean, type: VerificationGuideType) {
        findNavController().navigateIfActionExists(
            if (isFlagOnBoarding)
                KycStaticPageDirections(type.pageType, 0, null, null, null)
            else
                KycPopupStaticPageDirections(type.pageType, 0, null, null, null)
        )
    }

    private fun navigateToUpgrade(isFlagOnBoarding: Boolean) {
        findNavController().navigateIfActionExists(
            if (isFlagOnBoarding)
                KycActionToUpgradeProfileDirections()
            else
                KycActionPopupToUpgradeProfileDirections()
        )
    }

    /**
     * Does nothing when there is no signature item.
     */
    private fun navigateToInputForm(isFlagOnBoarding: Boolean) {
        kycViewModel.getSignatureItem()?.let { item ->
            findNavController().navigateIfActionExists(
                if (isFlagOnBoarding)
                    KycActionToSignatureDrawFragment(item)
                else
                    SignatureDrawDirections(item)
            )
        }
    }

    /**
     * currentNationality holds the value chosen on Continue: "passport" gets the passport guide,
     * and any other value gets the general ID guide.
     */
    private fun showHowToTakeIdPhoto(flagOnBoarding: Boolean) {
        if (kycViewModel.currentNationality == "passport") {
            navigateToHowToTake(flagOnBoarding, VerificationGuideType.HOW_TO_TAKE_PASSPORT)
        } else {
            navigateToHowToTake(flagOnBoarding, VerificationGuideType.HOW_TO_TAKE_OTHERS)
        }
    }

    override fun onDestroyView() {
        // Releases the RecyclerView's reference to the adapter before the view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.kyc_fragment_identity_list
    }

    override fun createViewModel(): ViewModel = identityViewModelDelegate.value

    override fun onResume() {
        super.onResume()
        // Loads only while the list is empty, so coming back from later screens does not rebuild
        // the list; the result returns through profileResultLiveData.
        if (displayedTypes.isEmpty()) {
            identityViewModel.applyProfileResponse(kycViewModel.profileConfig)
        }
    }

    companion object {
        const val ZERO_INDEX = 0
        private const val NUM_GRID_ITEM = 2
        private const val ITEM_SPAN_SIZE = 1
        /**
         * Options shown before the list is truncated behind the view-all entry.
         */
        private const val MAX_DISPLAY_OPTION = 8
    }
}
