/*
 * Runs a server-configured profile form for the registration, forgot-PIN and profile-upgrade
 * flows, with subclasses supplying the flow type and button text. When the view is set up, it
 * reads the fragment arguments, picks which form template to request for the current flow, and
 * builds two list adapters: one for address fields and one for basic-information fields. It then
 * observes the view model's LiveData, feeding item lists into those adapters and toggling section
 * and button visibility. It also reacts to validation, upload, retry and result events. Dropdown
 * taps from the adapters open bottom sheets, and links from inputs go to in-app navigation, an
 * external opener or an in-app web view.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import config.AppConfig
import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.base.data.OptionalStringHolder
import com.talsaria.money.customer.base.databinding.BaseFragmentProfileInputBinding
import com.talsaria.money.customer.base.extensions.getDisplayAddressName
import com.talsaria.money.customer.base.extensions.orFalse
import com.talsaria.money.customer.base.presentation.profileinput.adapter.ProfileInputAdapter
import com.talsaria.money.customer.base.presentation.profileinput.adapter.BaseProfileInputAdapter
import com.talsaria.money.customer.base.presentation.registrationInformation.RegistrationViewModel
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.request.CheckProfileMatchRequest
import com.talsaria.money.customer.constant.model.response.Address
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.shared.model.AuthFlowType
import app.shared.model.FormComponentType
import app.shared.model.PaymentProvider
import app.shared.model.ProfileSection
import event.EventObserver
import java.io.File
import kotlinx.coroutines.launch
import resource.Resource
import app.pref.AppSharePreferences

/**
 * The flow type is cached in onCreate, and every later branch in this class reads that cached
 * value rather than calling getFlowType again.
 */
abstract class BaseProfileInputFragment<VM : ProfileInputViewModel> :
    BaseViewModelFragment<VM, BaseFragmentProfileInputBinding>() {


    /**
     * Invoked when a form step is judged final: in the upgrade flow when the address section is
     * hidden, and on every addressLiveData emission.
     */
    var onComplete: (() -> Unit)? = null
    /**
     * Rebuilt on every pass through registerBackPressHandler. The field keeps the old instance
     * between views, but only basicInfoAdapter is tested by the template-fetch guards.
     */
    var adapter: ProfileInputAdapter? = null
    /**
     * Null only before the first pass. Several fetch guards below test this field, so setting it
     * back to null would make the template be requested again.
     */
    var basicInfoAdapter: BaseProfileInputAdapter? = null
    var registrationViewModel: RegistrationViewModel? = null
    /**
     * Stays TYPE_REGISTRATION only until onCreate replaces it with the subclass's value.
     */
    private var flowType: AuthFlowType = AuthFlowType.TYPE_REGISTRATION
    /**
     * Read from the "isPart2" argument. When it is true, the upgrade flow skips the KYC template
     * request.
     */
    var isPart2 = false
    var isRejectUpgradeKyc = false
    /**
     * A value of -1 means no template id is set yet. The first upgrade request replaces it with
     * AppDataHolder's templateIdByKyc, and that value is then reused on later passes.
     */
    var kycTemplateId: Int = "-1".toInt()
    /**
     * Passed with kycTemplateId to getKycProfileInputConfig.
     */
    var idType = ""

    /**
     * Final, so every subclass shares the same layout and binding type.
     */
    final override fun getLayoutId(): Int = R.layout.base_fragment_profile_input

    /**
     * The flow type is captured here, before any view setup reads it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getFlowType is abstract and is called once per fragment instance.
        flowType = getFlowType()
    }

    /**
     * Walks the whole view tree recursively. Every non-EditText view, including ViewGroups, gets
     * the hide-keyboard listener, so text fields keep their own touch handling. For example, in a
     * layout holding a TextView and an EditText, the layout and the TextView get the listener and
     * the EditText does not.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun attachHideKeyboardListener(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener(HideKeyboardOnTouchListener(this))
        }

        // ViewGroups are descended into after getting their own listener, so nested children are
        // covered at any depth.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                attachHideKeyboardListener(innerView)
            }
        }
    }

    /**
     * Besides the base back-press registration, this performs the form setup: it parses the
     * arguments, requests the template and builds both adapters.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        val rootView = binding.root
        attachHideKeyboardListener(rootView)
        // When there are no arguments, profileConfig is null and the flow-based branch below runs.
        // Gson returns null when given a null JSON string.
        val profileConfig = arguments?.let {
            val config = Gson().fromJson(
                it.getString("key_profile_info_user_exist"),
                ProfileInputConfigResponse::class.java
            )
            // When the argument is absent, isPart2 defaults to false.
            isPart2 = (it.get("isPart2") ?: false) as Boolean
            config
        }
        // A force-update config is populated straight from the arguments, and no template request
        // is made.
        if (profileConfig?.isForceUpdate == true) {
            viewModel.nrcIndex = profileConfig.userIDExist
            viewModel.populateProfile(profileConfig, true)
        } else {
            // Only the registration, forgot-PIN and upgrade flows request a template. Other flow
            // types skip straight to building the adapters.
            when (flowType) {
                AuthFlowType.TYPE_REGISTRATION -> {
                    binding.toolBarView.hide()
                    binding.toolBarView.setTitle(getString(R.string.base_title_register_profile))
                    // basicInfoAdapter is only null on the first pass for this fragment instance. When the
                    // view is recreated, the adapters survive, so the template is not fetched
                    // again.
                    if (AppDataHolder.getInstance().thirdPartyCode != null && !ConfigPreferences.getCustomerConfiguration().thirdPartyConfiguration?.registrationTemplateId
                            .isNullOrEmpty() && basicInfoAdapter == null) {
                        // The third-party template is used only when a third-party code is held
                        // and its configured template id is non-empty. Otherwise the branch below
                        // falls back to the regular registration template.
                        val thirdPartyTemplateId = ConfigPreferences.getCustomerConfiguration().thirdPartyConfiguration?.registrationTemplateId?.toInt()
                        thirdPartyTemplateId?.let { viewModel.getProfileInputConfig(it) }
                    } else {
                        // This fallback is reached when there is no third-party code or template
                        // id, and also when basicInfoAdapter already exists, in which case the
                        // guard on the next line prevents a request.
                        val templateId = ConfigPreferences.getCustomerConfiguration().registrationTemplateId
                        if (basicInfoAdapter == null) viewModel.getProfileInputConfig(templateId)
                    }
                }

                // Uses the same first-pass guard as registration, so the forgot-PIN template is
                // requested once per fragment instance.
                AuthFlowType.TYPE_FORGOT_PIN -> {
                    val templateId = ConfigPreferences.getCustomerConfiguration().forgotPinTemplateId
                    if (basicInfoAdapter == null) viewModel.getProfileInputConfig(templateId)
                }

                AuthFlowType.TYPE_UPGRADE_PROFILE -> {
                    val provider = viewModel.ocrProvider
                    // The personal-banking heading is used only for that one OCR provider. Every
                    // other provider gets the generic upgrade title.
                    val titleKycUpgradeProfile =
                        if (provider == PaymentProvider.MY_IR_TRUEMONEY) getString(R.string.base_kyc_heading_personal_banking)
                        else getString(R.string.base_title_kyc_upgrade_profile)

                    binding.toolBarView.setTitle(titleKycUpgradeProfile)
                    binding.toolBarView.hide()

                    // Three conditions must all hold before a request is made: this is not part 2,
                    // and neither adapter exists yet. On a second pass both adapters are set, so
                    // no request is made.
                    if (!isPart2) {
                        if (basicInfoAdapter == null) {
                            if (adapter == null) {
                                // If kycTemplateId was set to 7 before the view was created, 7 is
                                // sent. If it is still -1, AppDataHolder's templateIdByKyc is used
                                // and stored.
                                if (kycTemplateId == -1) {
                                    kycTemplateId = AppDataHolder.getInstance().templateIdByKyc
                                }
                                viewModel.getKycProfileInputConfig(
                                    kycTemplateId,
                                    idType
                                )
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
        // create adapter
        adapter = ProfileInputAdapter(
            getSelectedChildAddress = { key ->
                if (key?.contains("permanent", false).orFalse()) {
                    // The match is a case-sensitive "contains" check, so
                    // "address.permanent_address.city" goes to the permanent repository and
                    // "address.current_address.city" goes to the current one.
                    viewModel.permanentAddressRepo.findAddress(key)
                } else {
                    viewModel.currentAddressRepo.findAddress(key)
                }
            },
            onClickAddressItem = ::onClickAddressItem,
            onWebViewNavigate = { onWebViewNavigate(it) },
            updateHashReferencePolicy = { key, resource ->
                viewModel.putReferencesPolicy(
                    key,
                    resource
                )
            }
        ).apply {
            // Stable ids let the RecyclerView keep item views across updates. This relies on the
            // adapter returning distinct ids.
            setHasStableIds(true)
        }
        // The adapter is attached on every view creation because the new binding has no adapter.
        binding.rvResidence.adapter = adapter
        // create adapter
        basicInfoAdapter = BaseProfileInputAdapter(
            uriPredicate = { onWebViewNavigate(it) },
            onReferencePolicyAction = { key, resource ->
                viewModel.putReferencesPolicy(
                    key,
                    resource
                )
            }
        ).apply {
            setHasStableIds(true)
            // Taps on NRC fields in the basic-info list are routed to onClickNRCDropdown.
            onInputChanged = ::onClickNRCDropdown
        }
        binding.rvBasicInfo.adapter = basicInfoAdapter

        // The subclass supplies the initial label. The observers in setupViews may later replace
        // it with submit or resubmit.
        binding.btnContinue.text = getButtonText()
    }

    /**
     * Opens a dropdown of candidate addresses for the tapped field, or shows a toast when there
     * are none.
     */
    private fun onClickAddressItem(inputConfig: InputConfigResponse) {
        val key = inputConfig.key
        // Uses the same permanent/current routing by key as getSelectedChildAddress.
        val addressList: List<Address>? = if (key?.contains("permanent", false).orFalse()) {
            viewModel.permanentAddressRepo.findAddressList(key)
        } else {
            viewModel.currentAddressRepo.findAddressList(key)
        }
        if (!addressList.isNullOrEmpty()) {
            // Value and label are both the display name, so the selected entry is matched by name
            // rather than by an address id.
            val items = ArrayList<ValueLabel>()
            for (address in addressList!!) {
                items.add(ValueLabel(address.getDisplayAddressName(), address.getDisplayAddressName()))
            }
            if (!inputConfig.value.isNullOrBlank()) {
                // Only the first entry whose value or label equals the current value is flagged,
                // and a blank current value leaves every entry unselected.
                items.find { inputConfig.value == it.value || inputConfig.value == it.label }?.isSelect = true
            }
            // The selection is handled by SelectChildAddressLambda, which receives the full
            // address list and the tapped config.
            DeepLinkDialogs(
                title = inputConfig.helpText ?: ""
            ).showDropdownSheet(
                this,
                items,
                onItemSelected = SelectChildAddressLambda(this, addressList, inputConfig)
            )
        } else {
            // Permanent and current keys for the same level share a message. Any key not listed,
            // including a null key, gets the generic no-address message.
            val message = when (inputConfig.key) {
                "address.permanent_address.additional_field_1",
                "address.current_address.additional_field_1" -> getString(R.string.base_no_proper_village_tract)

                "address.current_address.district",
                "address.permanent_address.district" -> getString(R.string.base_no_proper_district)

                "address.permanent_address.city",
                "address.current_address.city" -> getString(R.string.base_no_proper_city)

                "address.permanent_address.province",
                "address.current_address.province" -> getString(R.string.base_no_proper_province)

                "address.current_address.commune",
                "address.permanent_address.commune" -> getString(R.string.base_no_proper_commune)

                else -> getString(R.string.base_no_proper_address)
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows a dropdown for one part of an NRC input, chosen by key ("type", "code" or "township"),
     * and hands the choice to SelectItemLambda together with the field view and its row position.
     */
    private fun onClickNRCDropdown(
        config: InputConfigResponse,
        view: EditText,
        key: String,
        position: Int
    ) {
        // Flags the currently selected entry so the sheet opens with it marked. A selection
        // matches when it equals either the entry's value or its label.
        when (key) {
            "type" -> {
                config.nrcTypes?.find { config.selectedNrcType?.value == it.value || config.selectedNrcType?.value == it.label }?.isSelect =
                    true
            }

            "code" -> {
                config.nrcCodes?.find { config.selectedNrcCode?.value == it.value || config.selectedNrcCode?.value == it.label }?.isSelect =
                    true

            }

            "township" -> {
                config.nrcTownships?.find { config.selectedNrcTownship?.value == it.value || config.selectedNrcTownship?.value == it.label }?.isSelect =
                    true
            }
        }

        // The three NRC parts use fixed titles, and any other key falls back to the config's help
        // text.
        val title = when (key) {
            "type" -> {
                getString(R.string.base_mm_nrc_input_id_type_title)
            }

            "code" -> {
                getString(R.string.base_mm_nrc_input_region_code_title)
            }

            "township" -> {
                getString(R.string.base_mm_nrc_input_township_title)
            }

            else -> {
                config.helpText ?: ""
            }
        }

        // Set only for the township and unknown-key cases, and used to return before any sheet is
        // considered.
        var noData = false
        val dropdownList: List<ValueLabel> = when (key) {
            "type" -> {
                val data = config.nrcTypes
                // For type and code, an empty list shows a toast but leaves noData false.
                // Execution then reaches the emptiness check below, which also shows no sheet.
                if (data.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.base_not_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
                data ?: ArrayList()
            }

            "code" -> {
                val data = config.nrcCodes
                if (data.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.base_not_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
                data ?: ArrayList()
            }

            "township" -> {
                // Without preset townships, build them from the township config of the selected region code
                val data = if (config.nrcTownships.isNullOrEmpty()) {
                    // Takes the value of the region code flagged isSelect and looks it up against
                    // both the code and the local code. If no code is selected or nothing matches,
                    // the result is null and the no-township toast follows.
                    val selectedCode = config.nrcCodes?.find { it.isSelect == true }?.value
                    config.nrcConfigRes?.townships?.find { it.code == selectedCode || it.codeLocal == selectedCode }?.names?.map { names ->
                        val displayName =
                            if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) names.nameLocal else names.name
                        // The value is always the non-local name, while the label follows the
                        // current language. This keeps the stored value independent of the display
                        // language.
                        ValueLabel(names.name, displayName, localValue = names.nameLocal)
                    }?.toMutableList()
                } else {
                    config.nrcTownships
                }

                if (data.isNullOrEmpty()) {
                    noData = true
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.base_mm_nrc_input_no_proper_township),
                        Toast.LENGTH_LONG
                    ).show()
                }

                data ?: ArrayList()
            }

            else -> {
                noData = true
                ArrayList()
            }
        }

        // This early return covers the township and unknown-key cases. The next check separately
        // blocks an empty sheet for type and code.
        if (dropdownList.isNullOrEmpty() && noData) {
            return
        }
        if (!dropdownList.isNullOrEmpty()) {
            DeepLinkDialogs(
                title = title
            ).showDropdownSheet(
                this,
                dropdownList,
                onItemSelected = SelectItemLambda(view, dropdownList, key, config, this, position)
            )
        }
    }

    /**
     * Returns true when the link was handled here. It returns false for a null URI or for schemes
     * that are neither the deep-link prefix nor http/https, leaving those to the caller.
     */
    fun onWebViewNavigate(uri: Uri?): Boolean {
        val url = uri?.toString()
        val isDeepLink = if (url != null) {
            // The deep link prefix is read from the build config class through reflection
            val deepLinkPrefix = try {
                // Reading the field by reflection can fail. Any exception is recorded and the
                // hard-coded fallback prefix is used instead.
                val field = AppConfig.buildConfigClass?.getField("DEEPLINK_APP_PREFIX")
                field?.isAccessible = true
                field?.get(null) as? String
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            // The prefix match is case-sensitive.
            url.startsWith(deepLinkPrefix ?: "truemoneycx://", false)
        } else {
            false
        }
        return when {
            isDeepLink -> {
                // The navigation runs in the view lifecycle's scope, so it is cancelled if the
                // view is destroyed before it runs.
                viewLifecycleOwner.lifecycleScope.launch {
                    uri?.let { findNavController().navigate(it) }
                }
                true
            }

            URLUtil.isHttpUrl(uri?.toString()) || URLUtil.isHttpsUrl(uri?.toString()) -> {
                // Handle external link
                val isExternal = uri?.queryParameterNames?.contains("external") == true
                if (isExternal) {
                    DeepLinkUtils.openUri(
                        requireContext(),
                        DeepLinkUtils.stripExternalParam(uri)
                    )
                } else {
                    // Other web links open in the in-app web-view route. The target URL is stored
                    // in OptionalStringHolder before navigating, so it is in place when that
                    // destination looks for it.
                    val newUri = Uri.parse("truemoneycx://web-view")
                    OptionalStringHolder.value =
                        uri?.toString()
                    findNavController()
                        .navigateDeepLinkWithOptions(
                            newUri
                        )
                }
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so the observers are dropped with the view and
     * re-added on the next setupViews call.
     */
    override fun setupViews() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }

        // The filtered list is used only to decide whether the residence list has real inputs. The
        // adapter still receives the unfiltered data, headers and policies included.
        viewModel.addressItemsLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            val filterData =
                data?.filter { it.dataType != FormComponentType.TITLE_HEADER_PROFILE.name && it.dataType != FormComponentType.REFERENCE_POLICY.name }
                    ?.toCollection(ArrayList())
            // For data made only of a title header and a reference policy, the filtered list is
            // empty. The residence list is hidden, its checked policies are cleared and the
            // filtered address list is emptied, yet llResidence stays visible because the data
            // itself is not empty.
            if (filterData?.isEmpty() == true) {
                binding.rvResidence.hide()
                viewModel.clearCheckedPolicies(ProfileSection.ADDRESS.key)
                viewModel.filteredAddressLiveData.value = emptyList()
            }
            binding.llResidence.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.btnContinue.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Without an address section, basic info is the last step of the upgrade flow, so the
            // button becomes submit or resubmit and onComplete fires.
            if (!viewModel.showAddressSection) {
                if (flowType == AuthFlowType.TYPE_UPGRADE_PROFILE) {
                    binding.btnContinue.text =
                        if (isRejectUpgradeKyc) getString(R.string.base_label_button_resubmit) else getString(
                            R.string.base_label_button_submit
                        )
                    onComplete?.invoke()
                }
            }

            data?.let {
                adapter?.updateItems(it, null)
            }

        }

        // The same final-step logic as in the address observer is applied when basic info arrives.
        viewModel.basicInfoLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            binding.rvBasicInfo.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Headers, policies, rows linked to another row through refRowIndex and display-only
            // rows are all removed before checking whether any real input is left.
            val filterData =
                data?.filter { it.dataType != FormComponentType.TITLE_HEADER_PROFILE.name && it.dataType != FormComponentType.REFERENCE_POLICY.name }
                    ?.filter {
                        it.refRowIndex == null
                    }
                    ?.filter {
                        it.dataType != FormComponentType.DISPLAY.name
                    }
                    ?.toCollection(ArrayList())
            // Unlike the address observer, null data also counts as empty here.
            if (filterData.isNullOrEmpty()) {
                binding.rvBasicInfo.hide()
                viewModel.clearCheckedPolicies(ProfileSection.BASIC_INFORMATION.key)
            }
            binding.btnContinue.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!viewModel.showAddressSection) {
                if (flowType == AuthFlowType.TYPE_UPGRADE_PROFILE) {
                    binding.btnContinue.text =
                        if (isRejectUpgradeKyc) getString(R.string.base_label_button_resubmit) else getString(
                            R.string.base_label_button_submit
                        )
                    onComplete?.invoke()
                }
            }

            data?.let {
                basicInfoAdapter?.updateItems(it, null)
            }
        }

        // Address data is shown in the basic-info list, replacing its items, and this step is
        // always treated as final with a plain submit label.
        viewModel.addressLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            val visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.rvBasicInfo.visibility = visibility
            binding.btnContinue.visibility = visibility
            binding.btnContinue.text = getString(R.string.base_label_button_submit)
            onComplete?.invoke()
            data?.let {
                basicInfoAdapter?.updateItems(it, null)
            }
        }

        // Only a false result shows the missing-fields sheet, and a true result does nothing here.
        viewModel.booleanResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { valid ->
                if (!valid) {
                    DeepLinkDialogs(
                        title = getString(R.string.base_missing_input_field),
                        body = getString(R.string.base_pls_enter_all_field),
                        positiveButtonText = getString(R.string.core_okay),
                    ).showInfoSheet(this)
                }
            }
        )

        // Scrolls to the offending field. With rvBasicInfo.y at 100, rvResidence.y at 800 and the
        // child's y at 50, a false scrollPoint gives 950 and a true one gives 150.
        viewModel.validationResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { (scrollPoint, index) ->
                val basicInfoScroll = binding.rvBasicInfo.y
                val residenceScroll = binding.rvResidence.y

                // The child is always looked up in rvBasicInfo among its attached child views. If
                // no view exists at that index, the offset is 0.
                val originY = binding.rvBasicInfo.getChildAt(index)?.y ?: 0f
                val newY = if (!scrollPoint) {
                    basicInfoScroll + residenceScroll + originY
                } else {
                    basicInfoScroll + originY
                }
                binding.scrollView.smoothScrollTo(0, newY.toInt())
            }
        )
        // On a result event, the files inside Pictures/kyc are deleted, and any exception during
        // this is swallowed.
        viewModel.resultEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                requireContext()
                try {
                    val deleteLocalFolder = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ), "kyc"
                    )

                    // list() returns null when the folder does not exist, in which case nothing is
                    // deleted. Only direct entries are deleted.
                    deleteLocalFolder.list()?.forEach {
                        File(deleteLocalFolder, it).delete() // Delete Image files
                    }
                } catch (e: Exception) {
                    e.stackTraceToString()
                }
            }
        )

        // Each progress emission triggers an upload of whichever photo files currently exist on
        // disk.
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            viewModel.uploadFiles(getKycPhotoFiles(), it)
        }

        // Collected key values go to the registration view model in the registration flow, or to a
        // profile-match check in the forgot-PIN flow. Other flows ignore them.
        viewModel.keyValuesLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (flowType == AuthFlowType.TYPE_REGISTRATION) {
                    registrationViewModel?.profileData?.value = Resource(it)
                } else if (flowType == AuthFlowType.TYPE_FORGOT_PIN) {
                    viewModel.keyValues = it
                    val request = CheckProfileMatchRequest()
                    // The stored username is paired with the collected recovery values for the
                    // match request.
                    request.userName = AppSharePreferences.getInstance().getStringWithDefault("KEY_USER_NAME", "")
                    request.recoveryInformation = it
                    // The check runs in the view model's scope, so it is not cancelled when this
                    // view is destroyed.
                    viewModel.viewModelScope.launch {
                        viewModel.checkProfileMatch(request)
                    }

                }
            }
        )

        // The retry action re-uploads the current photo files. The upgrade flow passes a fixed
        // progress value, while other flows reuse the last progress value and do nothing when none
        // has been set.
        viewModel.dialogLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            val title = data.title.getActualValue(requireContext())
            val description = data.message.getActualValue(requireContext())
            DeepLinkDialogs(
                title = title,
                body = description,
                positiveButtonText = getString(com.talsaria.money.customer.base.R.string.base_retry),
                negativeButtonText = getString(R.string.core_cancel)
            ).showInfoSheet(
                this,
                {
                    val map = getKycPhotoFiles()
                    if (flowType == AuthFlowType.TYPE_UPGRADE_PROFILE) {
                        viewModel.uploadFiles(map, 6438)
                    } else {
                        viewModel.progressLiveData.value?.let {
                            viewModel.uploadFiles(
                                map,
                                it
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds a map from each shown NRC-photo key to its file in Pictures/kyc, using the current
     * basic-info value.
     */
    fun getKycPhotoFiles(): HashMap<String, File> {
        val map = HashMap<String, File>()
        // Only photo configs whose display condition holds are considered, so a photo hidden by a
        // condition is never uploaded.
        val photoConfigs = viewModel.basicInfoLiveData.value?.filter { it.isNrcPhoto && it.isShowByCondition }?.let { ArrayList(it) }
        if (!photoConfigs.isNullOrEmpty()) {
            photoConfigs?.forEach {
                if (!it.key.isNullOrBlank()) {
                    val n = "${it.key!!}.jpg"
                    requireContext()
                    val kycFolder = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ), "kyc"
                    )
                    // The name already carries ".jpg" here, so the file looked up for key "front"
                    // is "front.jpg" in Pictures/kyc.
                    val file = File(kycFolder, n)
                    // Keys with no file on disk are left out of the map without any error, so an
                    // upload can receive fewer entries than there are photo fields.
                    if (file.exists()) {
                        map[it.key!!] = file
                    }
                }
            }
        }
        return map
    }

    /**
     * Used for the continue button's label when the view is set up.
     */
    abstract fun getButtonText(): String
    /**
     * Read once in onCreate. Every flow branch depends on it.
     */
    abstract fun getFlowType(): AuthFlowType
    /**
     * Detaches only the basic-info adapter and dismisses the loading dialog before the base
     * teardown. The adapter fields are kept, which the template-fetch guards rely on for the next
     * view.
     */
    final override fun onDestroyView() {
        binding.rvBasicInfo.adapter = null
        toggleLoadingDialog(false)
        super.onDestroyView()
    }


}
