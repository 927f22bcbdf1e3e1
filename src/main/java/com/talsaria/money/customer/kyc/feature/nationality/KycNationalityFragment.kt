/*
 * Builds the list of identity document types for the KYC nationality step and routes the user
 * onward when one is picked. When the profile result arrives, each option of the
 * "additional.additional_id_type" field is kept only if the configured doc type maps list that
 * identity type, ignoring case. The options are split into those matching the account's
 * nationality and all of them, and one of these lists is shown. A click resolves the document
 * inputs for the chosen type through the shared KycViewModel. It then either opens a static guide
 * page by deep link or navigates to the upgrade-profile step.
 */
package com.talsaria.money.customer.kyc.feature.nationality

import android.annotation.SuppressLint
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KycType
import com.talsaria.money.customer.kyc.R
import com.talsaria.money.customer.kyc.databinding.KycFragmentNationalityBinding
import com.talsaria.money.customer.kyc.feature.KycViewModel
import com.talsaria.money.customer.kyc.feature.identity.KycIdentityViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import com.talsaria.money.customer.utility.models.DocTypeMap
import app.config.ConfigPreferences
import app.shared.model.DocumentImageType
import app.shared.model.VerificationGuideType
import event.EventObserver
import dagger.hilt.android.AndroidEntryPoint

/**
 * Observers are registered in setupViews, and the list is rebuilt on every profile result event.
 */
@AndroidEntryPoint
class KycNationalityFragment : KycNationalityHiltFragment<KycIdentityViewModel, KycFragmentNationalityBinding>() {

    /**
     * Read once when the fragment is created. If the configuration has no kycDrabelio section, no
     * option is ever added.
     */
    private val docTypeMaps = ConfigPreferences.getCustomerConfiguration().kycDrabelio?.docTypeMap

    private val shortOptions = ArrayList<KycType>()
    private val topOptions = ArrayList<KycType>()
    private val allOptions = ArrayList<KycType>()
    private val matchedOptions = ArrayList<KycType>()
    private var adapter: KycTypeAdapter? = null

    private val identityViewModel: KycIdentityViewModel by viewModels()

    /**
     * Sets the toolbar title after the base handler has been registered.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        binding!!.toolbar.setTitle(getString(R.string.base_title_toolbar_nationality))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        viewModel!!.loadingLiveData.observe(viewLifecycleOwner) { isLoading -> toggleLoadingDialog(isLoading) }
        viewModel!!.profileResultLiveData.observe(viewLifecycleOwner, EventObserver { response ->
            val basicInfos = response?.basicInfo
            val basicInfo = basicInfos?.find { it.key == "additional.additional_id_type" }
            if (basicInfo != null) {
                val identityTypes = basicInfo.options
                // The lists are cleared before the empty check, so a repeated event never
                // duplicates rows, and an event with no options returns without building or
                // notifying an adapter.
                matchedOptions.clear()
                allOptions.clear()
                topOptions.clear()
                shortOptions.clear()
                if (identityTypes.isNullOrEmpty()) return@EventObserver
                basicInfo.options?.forEach { identityType ->
                    docTypeMaps?.forEach { docTypeMap ->
                        if (docTypeMap.identityType.lowercase() == identityType.value?.lowercase()) {
                            val nationality = AppDataHolder.instance.accountDetail?.nationality?.lowercase()
                            // An option counts as matched only when a map entry for the same
                            // identity type also has the account's nationality, compared without
                            // case; a null or empty account nationality never matches.
                            if (docTypeMap.nationality.lowercase() == nationality && !nationality.isNullOrEmpty() &&
                                matchedOptions.none { it.value == identityType.value }
                            ) {
                                matchedOptions.add(KycType(identityType.value, identityType.label))
                            }
                            if (allOptions.none { it.value == identityType.value }) {
                                allOptions.add(KycType(identityType.value, identityType.label))
                            }
                        }
                    }
                }
                // With more than 8 options, only the first 8 plus a placeholder (empty value) are
                // shown, and matchedOptions is ignored. For example, 10 options give 9 rows, and
                // allOptions grows to 11.
                if (allOptions.size > 8) {
                    for (i in 0..7) {
                        topOptions.add(allOptions[i])
                    }
                    val placeholderOption = KycType("", getString(R.string.kyc_fake_label_value))
                    topOptions.add(placeholderOption)
                    allOptions.add(placeholderOption)
                    shortOptions.addAll(topOptions)
                    adapter = KycTypeAdapter(shortOptions, viewModel!!)
                    binding!!.rvNationality.layoutManager = LinearLayoutManager(requireContext())
                    binding!!.rvNationality.adapter = adapter
                } else {
                    // With 8 or fewer options, the nationality matches are preferred and the full
                    // list is the fallback.
                    adapter = if (matchedOptions.isEmpty()) {
                        KycTypeAdapter(allOptions, viewModel!!)
                    } else {
                        KycTypeAdapter(matchedOptions, viewModel!!)
                    }
                    val layoutManager = LinearLayoutManager(requireContext())
                    binding!!.rvNationality.layoutManager = layoutManager
                    binding!!.rvNationality.adapter = adapter
                }
                adapter?.notifyDataSetChanged()
            }
        })
        viewModel!!.oneLineClickEvent.observe(viewLifecycleOwner, EventObserver {
            kycViewModel.clearImageCache()
            // The chosen value is kept in the navigation-graph-scoped KycViewModel, so later steps
            // can read it.
            kycViewModel.currentNationality = it.value
            val mappedKycDocs = viewModel!!.filterInputConfigs(it.value, kycViewModel)
            // This lookup compares identityType exactly, while the list was built with a
            // case-insensitive compare. If nothing is found, no static page opens in the branches
            // below.
            val selectedDocType = docTypeMaps?.find { docType -> docType.identityType == it.value }
            // For a rejected KYC update, any non-empty set of document inputs sends the user to
            // the guide page, skipping the missing-image check.
            val docUpdateStatus = AppDataHolder.instance.kycUpdateStatus?.status == "rejected"
            if (docUpdateStatus && !mappedKycDocs.isNullOrEmpty()) {
                kycViewModel.setNrcPhotoItems(mappedKycDocs)
                selectedDocType?.apply {
                    openStaticPage(this)
                }
                return@EventObserver
            }

            if (mappedKycDocs.isNullOrEmpty()) {
                findNavController().navigateIfActionExists(KycNationalityActionToUpgradeProfileDirections())
            } else {
                // This is the set of DocumentImageType values; a document input is required when
                // its key contains one of them.
                val requiredDocItems =
                    DocumentImageType.values().associateBy { it.value }.keys
                // Set when a required document image has no value yet
                var mappedDocItems = false
                for (image in mappedKycDocs) {
                    val isRequiredDocItem =
                        requiredDocItems.any { requiredDocItemKey -> image.key?.contains(requiredDocItemKey) == true }
                    if (isRequiredDocItem && image.value.isNullOrEmpty()) {
                        mappedDocItems = true
                        break
                    }
                }
                // If every required image already has a value, the user goes to upgrade-profile.
                // Otherwise the inputs are stored and the guide page opens.
                if (!mappedDocItems) {
                    findNavController().navigateIfActionExists(KycNationalityActionToUpgradeProfileDirections())
                } else {
                    kycViewModel.setNrcPhotoItems(mappedKycDocs)
                    selectedDocType?.apply {
                        openStaticPage(this)
                    }
                }
            }
        })
    }

    private fun openStaticPage(docTypeMap: DocTypeMap) {
        // The selected map entry is stored in AppDataHolder for the page reached by the deep link.
        AppDataHolder.instance.selectedDocType = docTypeMap
        val uri = Uri.parse("truemoneycx://kyc-drabelio/static-page").buildUpon()
            .appendQueryParameter(
                "static_page_type",
                VerificationGuideType.HOW_TO_TAKE_PASSPORT.pageType.toString()
            ).build()
        findNavController().navigateDeepLink(uri)
    }

    override fun onDestroyView() {
        // Detaches the adapter so the destroyed RecyclerView no longer holds it.
        binding!!.rvNationality.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume passes the profile config held by the shared KycViewModel to
        // identityViewModel, including on return from later steps.
        identityViewModel.applyProfileResponse(kycViewModel.profileConfig)
    }

    override fun getLayoutId() = R.layout.kyc_fragment_nationality

    /**
     * This view model is created with viewModels(), so it is scoped to this fragment and not
     * shared with other screens.
     */
    override fun createViewModel() = identityViewModel

    /**
     * This instance is shared across kyc_navigation_graph, and it carries the nationality and
     * document photo items into later screens.
     */
    val kycViewModel: KycViewModel by hiltNavGraphViewModels(R.id.kyc_navigation_graph)
}
