/*
 * Loads a customer's profile and lets them edit it: the full name, an optional address, the NRC
 * and the region and township. registerBackPressHandler creates the dialog builders and starts
 * fetchUserDetail. The updateState observer then fills the views and attaches observers to the
 * activity-scoped province and township responses. The townships observer fills the three
 * NumberPickerView pickers, using indices kept in the companion object, which outlive any single
 * fragment instance. onCreate clears the shared responses first, so a selection left over from an
 * earlier visit is not applied again when those observers attach.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import analytics.AnalyticsKey
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talsaria.money.customer.mmupdateyourprofile.databinding.MmupdateyourprofileNrcInputFragmentBinding
import androidx.lifecycle.viewModelScope
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.talsaria.money.android.core.widgets.CommonButtonLoading
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmupdateyourprofile.R
import com.talsaria.money.customer.mmupdateyourprofile.data.network.response.MMUpdateYourProfileProvinceResponse
import com.talsaria.money.customer.mmupdateyourprofile.presentation.BaseMMUpdateYourProfileViewModel
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import analytics.ScreenEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import mm.profile.update.MMUpdateYourProfileCustomer
import app.township.TownshipNames

/**
 * Edit screen whose Continue button stays disabled until a township has been chosen while both the
 * NRC text and the full name are non-empty.
 */
@AndroidEntryPoint
class MMUpdateYourProfileUpdateFragment : UpdateProfileFragmentBase<MMUpdateYourProfileUpdateViewModel, MmupdateyourprofileNrcInputFragmentBinding>() {

    /**
     * Injected by Hilt and used for the begin, success-popup and error events.
     */
    @Inject
    lateinit var mixPanel: MixpanelTracker
    /**
     * Filled by the townships observer and index-aligned with townshipNamesMm; only the English
     * list is compared against selectedTownship.
     */
    var townshipNamesEn: Array<String>? = null
    /**
     * Used as the displayed values of townshipPicker.
     */
    var townshipNamesMm: Array<String>? = null
    /**
     * Read in the townships observer and in updateNrcPickers; reading any of these pickers before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var statePicker: NumberPickerView
    lateinit var townshipPicker: NumberPickerView
    lateinit var typePicker: NumberPickerView
    var nrcNumberField: EditText? = null
    var cancelButton: AppCompatButton? = null
    var doneButton: AppCompatButton? = null
    /**
     * Both builders are created in registerBackPressHandler, and the updateEvent observer
     * dereferences successDialogBuilder with !!.
     */
    var nrcPickerDialogBuilder: AlertDialog.Builder? = null
    var nrcPickerDialog: AlertDialog? = null
    var successDialogBuilder: AlertDialog.Builder? = null
    var successDialog: AlertDialog? = null
    /**
     * Set to the first customer returned in updateState.
     */
    lateinit var customer: MMUpdateYourProfileCustomer
    /**
     * Set either by matching a name in the provinces list or by a provinceResponse from the shared
     * view model.
     */
    var selectedProvince: MMUpdateYourProfileProvinceResponse? = null
    /**
     * Consulted only while stateIndex is 0, as a fallback source for the preselected state.
     */
    var stateCode: String? = null
    var selectedTownship: String? = null
    /**
     * Matched against citizenTypesEn when nrcTypeIndex is 0.
     */
    var selectedNrcType: String? = null
    var savedNrcNumber: String? = null
    /**
     * When non-null, these override the identity returned by the server in updateState.
     */
    var pickedNrcEn: String? = null
    var pickedNrcMm: String? = null
    var savedFullName: String? = null
    /**
     * Written in onPause and preferred over the server address when updateState refills the field.
     */
    var savedAddress: String? = null
    /**
     * When true, the type picker is forced to index 1 and updateNrcInput disables and clears the
     * number field.
     */
    var isNrcLocked = false


    /**
     * Companion state is shared by every instance and survives fragment recreation; an index of 0
     * means nothing has been picked yet, matching the "Select" entry at index 0 of each array.
     */
    companion object {
        var stateIndex = 0
        var townshipIndex = 0
        var nrcTypeIndex = 0
        /**
         * Snapshot of the township picker's size taken before a fetch; the townships observer
         * compares the new size against it. For example, min 0 and max 0 give a range of 1.
         */
        var pickerMinValue = 0
        var pickerRange = 0
        /**
         * Index-aligned with citizenTypesEn, so the index matched in the English array selects the
         * label shown at the same position.
         */
        val citizenTypeLabelsMm = arrayOf("Select", "နိုင်", "ဧည့်", "ပြု")
        val citizenTypesEn = arrayOf("Select", "Naing", "Eaint", "Pyu")
        var pickedTownshipNamesEn: Array<String>? = arrayOf(" ### ")
        var pickedTownshipNamesMm: Array<String>? = arrayOf(" ### ")
        /**
         * Index-aligned with nrcStateCodes; index 0 is the placeholder.
         */
        val nrcNumberLabelsMm = arrayOf("Select", "၁", "၂", "၃", "၄", "၅", "၆", "၇", "၈", "၉", "၁၀", "၁၁", "၁၂", "၁၃", "၁၄")
        val nrcStateCodes = arrayOf("Select", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14")

        /**
         * Chooses which state code to fetch townships for. If stateIndex is 0 and stateCode is
         * set, stateCode is parsed as an index into nrcStateCodes (for example "12" gives
         * nrcStateCodes[12], which is "12"). It must therefore be numeric and in 0..14. A positive
         * stateIndex is sent as its own string. Otherwise the township and type pickers collapse
         * to a single "Select" entry.
         */
        fun updateNrcPickers(fragment: MMUpdateYourProfileUpdateFragment) {
            pickerMinValue = fragment.townshipPicker.minValue
            pickerRange = (fragment.townshipPicker.maxValue - pickerMinValue) + 1

            // The number field stays disabled and empty until the townships observer re-enables
            // it.
            fragment.nrcNumberField?.isEnabled = false
            fragment.nrcNumberField?.isCursorVisible = false
            fragment.nrcNumberField?.setText("")

            val currentStateCode = fragment.stateCode
            if (currentStateCode != null && stateIndex == 0) {
                val idx = currentStateCode.toInt()
                val viewModel = fragment.viewModel
                // The result does not come back here; it arrives through the townships LiveData
                // observed in setupViews.
                viewModel.viewModelScope.launch { fetchTownshipsByNrcCode(viewModel, nrcStateCodes[idx]) }
            } else if (stateIndex > 0) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { fetchTownshipsByNrcCode(viewModel, stateIndex.toString()) }
            } else {
                // maxValue is lowered to 0 before the one-element displayedValues array is set.
                fragment.townshipPicker.maxValue = 0
                fragment.townshipPicker.displayedValues = arrayOf("Select")
                fragment.townshipPicker.value = 0
                fragment.typePicker.maxValue = 0
                fragment.typePicker.displayedValues = arrayOf("Select")
                fragment.typePicker.value = 0
            }
        }
    }

    /**
     * The update view model is scoped to this fragment. The base view model is scoped to the
     * activity, so it is shared with the other fragments of that activity.
     */
    val updateViewModelDelegate by viewModels<MMUpdateYourProfileUpdateViewModel>()
    val baseViewModelDelegate by activityViewModels<BaseMMUpdateYourProfileViewModel>()
    /**
     * Read once when the instance is constructed; if it is null, the detail fetch is skipped and
     * analytics report the user id as "0".
     */
    val userId = com.talsaria.money.customer.base.util.PreferenceStore.getBasicProfile()?.id
    /**
     * Empty strings mean "not set yet"; nrcEn being non-empty is one of the conditions for
     * enabling Continue.
     */
    var pickedNrcNumber = ""
    var nrcEn = ""
    var nrcMm = ""
    var selectedProvinceName = ""
    var selectedProvinceNameLocal = ""
    var selectedTownshipName = ""
    var selectedTownshipNameLocal = ""

    override fun getLayoutId(): Int = R.layout.mmupdateyourprofile_nrc_input_fragment

    override fun createViewModel(): MMUpdateYourProfileUpdateViewModel = this.updateViewModelDelegate

    /**
     * Besides the back handling done by the superclass, this creates the dialog builders, sets up
     * the toolbar and starts loading the customer.
     */
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()

        nrcPickerDialogBuilder = AlertDialog.Builder(requireContext(), R.style.CoreAlertDialogTheme)
        successDialogBuilder = AlertDialog.Builder(requireContext(), R.style.CoreAlertDialogTheme)

        binding.toolBarView.setShowHideActionBack(true)
        binding.toolBarView.setTitleToolbar(getString(R.string.mmupdateyourprofile_title))
        binding.toolBarView.setShowImageTrueMoney(false)

        // Copied into a local so the null check smart-casts for the coroutine.
        val id = userId
        if (id != null) {
            updateViewModelDelegate.viewModelScope.launch {
                fetchUserDetail(updateViewModelDelegate, id)
            }
        }
    }

    override fun setupViews() {
        // Disabled until the township observer sees both an NRC and a full name.
        binding.btnContinue.enable = false

        updateViewModelDelegate.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.contentLayout.visibility = View.VISIBLE else binding.contentLayout.visibility = View.GONE
        }

        // A successful update shows a non-cancelable dialog whose Done button dismisses it and
        // pops this fragment off the back stack.
        updateViewModelDelegate.updateEvent.observe(viewLifecycleOwner) { response ->
            binding.btnContinue.loading = false

            val contentView = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
            // The content root is passed only to supply layout parameters; attachToRoot is false
            // because the dialog takes ownership of the view.
            val dialogView = layoutInflater.inflate(R.layout.mmupdateyourprofile_success_dialog, contentView, false)
            successDialogBuilder?.setView(dialogView)
            successDialogBuilder?.setCancelable(false)
            successDialog = successDialogBuilder!!.create()

            val btnDone = dialogView.findViewById<CommonButtonLoading>(R.id.btnDone)
            btnDone.setSafeOnClickListener {
                successDialog?.dismiss()
                parentFragmentManager.popBackStack()
            }

            // Sent with null error fields; the statusLiveData path sends the same event type with
            // the server message and code.
            analyticsProvider.trackEvent(ScreenEvents.ClickBase.UpdateSuccess(
                userId = (userId ?: 0).toString(),
                errorMessage = null,
                errorCode = null
            ))
            val propUpdateProfileSuccess = hashMapOf<String, Any?>(AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key to userId)
            // The map is built with nullable values and cast to the tracker's parameter type, so a
            // null userId is stored as a null value.
            mixPanel.trackEvent("Update Profile - success-popup", propUpdateProfileSuccess as HashMap<String, Any>)

            successDialog?.show()
        }

        // Treated as the failure outcome: it stops the button spinner and reports the response's
        // message and code.
        updateViewModelDelegate.statusLiveData.observe(viewLifecycleOwner) { response ->
            binding.btnContinue.loading = false

            analyticsProvider.trackEvent(ScreenEvents.ClickBase.UpdateSuccess(
                userId = (userId ?: 0).toString(),
                errorMessage = response.data?.message,
                errorCode = response.data?.code
            ))
            val propUpdateProfileError = hashMapOf<String, Any?>(
                AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key to userId,
                AnalyticsKey.MM_UPDATE_PROFILE_ERROR_MESSAGE.key to response.data?.message
            )
            mixPanel.trackEvent("Update Profile - error", propUpdateProfileError as HashMap<String, Any>)
        }

        // Only the first customer is used; a null or empty list leaves every view unchanged.
        updateViewModelDelegate.updateState.observe(viewLifecycleOwner) { response ->
            val customers = response.customers
            if ((customers?.size ?: 0) > 0) {
                customer = customers!![0]
                // An NRC picked in the dialog takes priority over the identity returned by the server.
                val pickedNrc = pickedNrcEn
                if (pickedNrc != null) {
                    nrcEn = pickedNrc
                    nrcMm = pickedNrcMm.toString()
                } else {
                    val identity = customer.kyc?.primaryIdentity
                    val identityId = identity?.identityId
                    // Without an identityId, nrcEn and nrcMm keep their previous values. A null
                    // identityIdLocal becomes the text "null" through toString.
                    if (identityId != null) {
                        nrcEn = identity?.identityId.toString()
                        nrcMm = identity?.identityIdLocal.toString()
                    }
                }
                val addressCurrent = customer.address?.currentAddress
                // The address fields are copied only when a province is present, so the region and
                // township views stay as they were otherwise.
                if (addressCurrent?.province != null) {
                    selectedProvinceName = addressCurrent.province.toString()
                    selectedProvinceNameLocal = addressCurrent.provinceLocal.toString()
                    selectedTownshipName = addressCurrent.city.toString()
                    selectedTownshipNameLocal = addressCurrent.cityLocal.toString()
                }
                if (ConfigPreferences.currentLanguageCode == "en") {
                    binding.tvNRC.text = nrcEn
                } else {
                    binding.tvNRC.text = nrcMm
                }

                if (addressCurrent?.province != null) {
                    if (ConfigPreferences.currentLanguageCode == "en") {
                        binding.tvRegion.text = selectedProvinceName
                        binding.tvTownship.text = selectedTownshipName
                    } else {
                        binding.tvRegion.text = selectedProvinceNameLocal
                        binding.tvTownship.text = selectedTownshipNameLocal
                    }
                }

                // A newly picked province resets the township, because the old township belonged
                // to the previous province, and disables Continue until a township is picked
                // again.
                baseViewModelDelegate.provinceResponse.observe(viewLifecycleOwner) { province ->
                    if (province != null) {
                        selectedProvince = province
                        selectedProvinceName = province.name.toString()
                        selectedProvinceNameLocal = province.nameLocal.toString()
                        if (ConfigPreferences.currentLanguageCode == "en") {
                            binding.tvRegion.text = selectedProvinceName
                        } else {
                            binding.tvRegion.text = selectedProvinceNameLocal
                        }
                        binding.tvTownship.text = ""
                        selectedTownshipName = ""
                        selectedTownshipNameLocal = ""
                        binding.rlRegion.isClickable = true
                        binding.btnContinue.enable = false
                    }
                }

                baseViewModelDelegate.townshipResponse.observe(viewLifecycleOwner) { township ->
                    if (township != null) {
                        selectedTownshipName = township.name.toString()
                        selectedTownshipNameLocal = township.nameLocal.toString()
                        if (ConfigPreferences.currentLanguageCode == "en") {
                            binding.tvTownship.text = selectedTownshipName
                        } else {
                            binding.tvTownship.text = selectedTownshipNameLocal
                        }
                        binding.rlTownship.isClickable = true
                        // This only ever enables Continue; it does not disable it when the NRC or
                        // the name is empty.
                        if (nrcEn.isNotEmpty() && binding.etFullName.text.isNotEmpty()) {
                            binding.btnContinue.enable = true
                        }
                    }
                }

                // A name kept from earlier in this instance's life wins over the server's
                // firstName.
                if (savedFullName != null) {
                    binding.etFullName.setText(savedFullName)
                } else {
                    binding.etFullName.setText(customer.firstName)
                }
                binding.tvMobileNo.setText(customer.primaryMobileNumber)
                if (savedAddress != null) {
                    binding.etAddressOptional.setText(savedAddress)
                } else {
                    val currentAddress = customer.address?.currentAddress?.address
                    if (currentAddress != null) {
                        // Both "!@#" and "###" in the stored address are shown as commas.
                        binding.etAddressOptional.setText(currentAddress.replace("!@#", ",").replace("###", ","))
                    }
                }

                analyticsProvider.trackEvent(ScreenEvents.ClickBase.UpdateProfileStart(
                    userId = (userId ?: 0).toString(),
                    name = customer.firstName,
                    phoneNumber = customer.primaryMobileNumber
                ))
                val propUpdateProfileBegin = hashMapOf<String, Any?>(
                    AnalyticsKey.MM_UPDATE_PROFILE_USER_ID.key to userId,
                    AnalyticsKey.MM_UPDATE_PROFILE_NAME.key to customer.firstName,
                    AnalyticsKey.MM_UPDATE_PROFILE_PHONE_NO.key to customer.primaryMobileNumber
                )
                mixPanel.trackEvent("Update Profile - begin", propUpdateProfileBegin as HashMap<String, Any>)
            }
        }

        // Picks the province whose name equals selectedProvinceName; if several match, the last
        // one wins. A null list throws because of !!.
        updateViewModelDelegate.provinces.observe(viewLifecycleOwner) { provinces ->
            for (i in provinces!!.indices) {
                if (selectedProvinceName.isNotEmpty() && provinces[i].name == selectedProvinceName) {
                    selectedProvince = provinces[i]
                }
            }
        }

        updateViewModelDelegate.townships.observe(viewLifecycleOwner) { townships ->
            townshipNamesEn = TownshipNames.toLocalizedNames("en", townships)
            townshipNamesMm = TownshipNames.toLocalizedNames("mm", townships)
            val maxVal = (townshipNamesMm?.size ?: 0) - 1
            // The new size is compared with the snapshot from updateNrcPickers. For example, 20
            // names give maxVal 19, and 19 - 0 + 1 = 20 > 1, so displayedValues is set before
            // maxValue; otherwise maxValue is set first.
            if ((maxVal - pickerMinValue) + 1 > pickerRange) {
                townshipPicker.displayedValues = townshipNamesMm
                townshipPicker.maxValue = maxVal
            } else {
                townshipPicker.maxValue = maxVal
                townshipPicker.displayedValues = townshipNamesMm
            }
            // With no index picked, the township is preselected by matching selectedTownship
            // against the English names. If nothing matches, the picker keeps its current value.
            if (selectedTownship != null && townshipIndex == 0) {
                for (i in townshipNamesMm!!.indices) {
                    if (townshipNamesEn?.get(i) == selectedTownship) {
                        townshipPicker.value = i
                    }
                }
                setupTypePicker()
            } else if (townshipIndex > 0) {
                townshipPicker.value = townshipIndex
                setupTypePicker()
            } else {
                townshipPicker.value = 0
            }
            // The type picker is rebuilt on every township load, with four entries from "Select"
            // to index 3.
            typePicker.minValue = 0
            typePicker.displayedValues = citizenTypeLabelsMm
            typePicker.maxValue = 3
            if (isNrcLocked) {
                typePicker.value = 1
            } else if (selectedNrcType != null && nrcTypeIndex == 0) {
                // For example, a selectedNrcType of "Pyu" matches citizenTypesEn[3], so the picker
                // shows the label at index 3.
                for (i in 0..3) {
                    if (citizenTypesEn[i] == selectedNrcType) {
                        typePicker.value = i
                        updateNrcInput()
                    }
                }
            } else if (nrcTypeIndex > 0) {
                typePicker.value = nrcTypeIndex
                updateNrcInput()
            } else {
                // Defaults to the first real type rather than "Select".
                typePicker.value = 1
            }
            nrcNumberField?.isEnabled = true
            nrcNumberField?.isCursorVisible = true
        }

        // Each handler receives this fragment so it can read and update the fields above.
        binding.tvNRC.setSafeOnClickListener(NrcPickerOpenListener(this))
        binding.rlRegion.setSafeOnClickListener(ProvinceNavClickListener(this))
        binding.rlTownship.setSafeOnClickListener(TownshipNavClickListener(this))
        binding.etFullName.addTextChangedListener(NrcInputTextWatcher(this))
        binding.btnContinue.setSafeOnClickListener(ContinueClickListener(this))
    }

    /**
     * Same configuration the townships observer applies, with the default type at index 1.
     */
    fun setupTypePicker() {
        typePicker.minValue = 0
        typePicker.displayedValues = citizenTypeLabelsMm
        typePicker.maxValue = 3
        typePicker.value = 1
    }

    /**
     * The order of the branches sets the priority. A lock wins first. Next, a server-provided type
     * with nothing picked restores savedNrcNumber. Then a picked type restores pickedNrcNumber.
     * Otherwise the field is disabled and cleared.
     */
    fun updateNrcInput() {
        when {
            isNrcLocked -> {
                nrcNumberField?.isEnabled = false
                nrcNumberField?.isCursorVisible = false
                nrcNumberField?.setText("")
            }
            selectedNrcType != null && nrcTypeIndex == 0 -> {
                nrcNumberField?.isEnabled = true
                nrcNumberField?.isCursorVisible = true
                nrcNumberField?.setText(savedNrcNumber)
            }
            nrcTypeIndex > 0 -> {
                nrcNumberField?.isEnabled = true
                nrcNumberField?.isCursorVisible = true
                nrcNumberField?.setText(pickedNrcNumber)
            }
            else -> {
                nrcNumberField?.isEnabled = false
                nrcNumberField?.isCursorVisible = false
                nrcNumberField?.setText("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears selections left in the activity-scoped view model so the province and township
        // observers attached later do not replay them.
        baseViewModelDelegate.provinceResponse.value = null
        baseViewModelDelegate.townshipResponse.value = null
    }

    override fun onPause() {
        super.onPause()
        // Kept so that a later updateState restores what the user typed instead of the server
        // address.
        savedAddress = binding.etAddressOptional.text.toString()
    }
}
