/*
 * Builds and checks a profile input form held as lists of InputConfigResponse items, and hands
 * those lists to the UI through LiveData. A config response comes in through populateProfile or
 * applyProfileConfig. Each of these tags every item with a category and fills NRC options from
 * whatever mmNrcConfigLiveData holds at that moment, so loadMmNrcConfig has to finish first for
 * those options to exist. They then splice in title headers, NRC photo items and reference-policy
 * items, apply phone regexes and default values, and fetch the province address lists before
 * publishing. launchAddressFetch stores fetched addresses in the current or permanent AddressModel
 * and copies their names into matching dropdown items; applyAddressValues later resolves a chosen
 * address and fetches its child list. Items are changed in place and the same list objects sit in
 * the plain fields and the LiveData values, so later calls such as fillFromOcr,
 * clearValuesFromLive and validateInputs change what the UI already holds.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import address.model.AddressModel
import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.domain.usecases.GetTemplateUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveTemplateUseCase
import com.talsaria.money.customer.base.extensions.buildNrcString
import com.talsaria.money.customer.base.extensions.getDisplayAddressName
import com.talsaria.money.customer.base.extensions.isNrcEmpty
import com.talsaria.money.customer.base.extensions.populateNrcOptions
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.DialogData
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.talsaria.money.customer.utility.ext.capitalizeFirst
import com.talsaria.money.customer.utility.models.OCRConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.config.ConfigPreferences
import app.shared.model.Comparison
import app.shared.model.ConsentKey
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import app.shared.model.FormFieldType
import app.shared.model.PaymentProvider
import app.shared.model.ProfileSection
import app.shared.model.SectionPosition

import java.io.File
import kotlin.jvm.internal.Ref
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import javax.inject.Inject
import resource.Resource
import app.pref.AppSharePreferences

/**
 * Abstract base for the profile input screens. Every coroutine here runs in viewModelScope and so
 * is cancelled when the ViewModel is cleared. The state fields below are shared by all the methods
 * and keep their values across calls.
 */
abstract class ProfileInputViewModel : BaseViewModel() {

    /**
     * Set with the basic or personal item list once addresses are loaded, by populateProfile and
     * by one branch of applyProfileConfig.
     */
    val basicInfoLiveData = MutableLiveData<List<InputConfigResponse>>()
    val addressLiveData = MutableLiveData<List<InputConfigResponse>>()
    val resultEvent = MutableLiveData<Resource<Unit>>()

    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    @Inject
    lateinit var getMMNrcConfigUseCase: GetTemplateUseCase

    @Inject
    lateinit var dataUseCase: SaveTemplateUseCase

    var isSubmitting = false
    /**
     * When this is DRABELIO, applyProfileConfig also fills fields from the OCR check result.
     */
    var ocrProvider: PaymentProvider? = null

    val addressItemsLiveData = MutableLiveData<List<InputConfigResponse>>()
    val filteredAddressLiveData = MutableLiveData<List<InputConfigResponse>>()
    /**
     * Set by populateProfile from the response's policies. It is typed Any, so readers pick out
     * ReferencesPolicyModel entries with filterIsInstance.
     */
    var referencePolicies = ArrayList<Any>()
    /**
     * Maps each policy key to its model. putReferencesPolicy and clearCheckedPolicies change the
     * current map and then assign it back, so observers are notified.
     */
    val referencesPolicyLiveData = MutableLiveData<HashMap<String, ReferencesPolicyModel>>()
    val profileConfigLiveData by lazy { MutableLiveData<ProfileInputConfigResponse>() }
    val mmNrcConfigLiveData by lazy { MutableLiveData<MMNrcConfig>() }
    val ocrConfigLiveData by lazy { MutableLiveData<OCRConfig>() }
    val checkResultLiveData by lazy { MutableLiveData<CheckResultResponseModel>() }
    /**
     * Both repos hold one address list per config key through findAddressList. launchAddressFetch
     * fills these lists and applyAddressValues searches them.
     */
    val currentAddressRepo = AddressModel()
    val permanentAddressRepo = AddressModel()

    /**
     * personalItems and addressItems are set by applyProfileConfig. addressItems is the response's
     * own addressConfig list, so headers added to it also appear in the response.
     */
    var personalItems: MutableList<InputConfigResponse>? = null
    var basicItems: List<InputConfigResponse>? = null
    var addressItems: MutableList<InputConfigResponse>? = null
    val progressLiveData = MutableLiveData<Int>()
    val keyValuesLiveData = MutableLiveData<Resource<List<KeyValue>>>()
    val uploadResultLiveData = MutableLiveData<Resource<Unit>>()
    val dialogLiveData = MutableLiveData<DialogData<Unit>>()
    val booleanResultLiveData = MutableLiveData<Resource<Boolean>>()
    val unitLiveData = MutableLiveData<Unit>()
    val validationResultLiveData = MutableLiveData<Resource<Pair<Boolean, Int>>>()
    val completionLiveData = MutableLiveData<Resource<Unit>>()

    var keyValues: List<KeyValue>? = null
    var showAddressSection = false
    /**
     * When non-null, populateProfile drops the USER_PROFILE_CONSENT policy from both the stored
     * policies and the pre-registered checkbox map.
     */
    var nrcIndex: Int? = null

    /**
     * Always true. In the address section this makes the footer rule in addReferencePolicyItems
     * depend only on isDisplay.
     */
    val isAddressEditable = true

    /**
     * Sends the files as one multipart upload; the map key says which form field each file belongs
     * to.
     */
    fun uploadFiles(compressedFiles: HashMap<String, File>, imageIdSize: Int) {
        // An empty map publishes success at once, without a loading indicator or a request.
        if (compressedFiles.isEmpty()) {
            uploadResultLiveData.value = Resource(Unit)
            return
        }

        showLoading()
        val filesFieldKeys = mutableListOf<String>()
        val listPart = mutableListOf<MultipartBody.Part>()
        // Each key is added in the same pass that builds its part, so the i-th key in the
        // comma-joined text matches the i-th part named "file".
        compressedFiles.forEach { item ->
            filesFieldKeys.add(item.key)
            val requestFile: RequestBody = item.value.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multiPart = MultipartBody.Part.createFormData(
                "file",
                item.value.name,
                requestFile
            )
            listPart.add(multiPart)
        }
        // For example, keys front and back give the text part "front,back", and the order follows
        // the map's iteration order.
        val keysText = filesFieldKeys.joinToString(",")
        val keyFieldData = keysText.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        viewModelScope.launch {
            profileUpload(
                imageIdSize,
                ArrayList(listPart),
                keyFieldData
            )
        }
    }

    /**
     * Turns the stored policies of one section into REFERENCE_POLICY form items. Header policies
     * are inserted at index 0 and footer policies are appended to items. A null items list
     * receives nothing.
     */
    fun addReferencePolicyItems(
        config_key_section: String,
        isDisplay: Boolean,
        items: MutableList<InputConfigResponse>?
    ) {
        // With no stored policies the list is left unchanged, so populateProfile has to set
        // referencePolicies before calling this.
        if (referencePolicies.isEmpty()) {
            return
        }
        var list = referencePolicies.filterIsInstance<ReferencesPolicyModel>()
            .filter { it.section == config_key_section }
        //header
        var listFilter = list.filter { it.location == SectionPosition.HEADER.value }
        var listRefPolicyHeader = ArrayList<InputConfigResponse>()
        // Only the first header policy gets isFirstHeaderItem. The header list is built in every
        // call but is only inserted when isDisplay is false.
        listFilter.forEachIndexed { index, it ->
            InputConfigResponse().apply {
                dataType = FormComponentType.REFERENCE_POLICY.name
                key = it.key
                value = it.value
                resourceUri = it.resourceUri
                section = it.section
                location = it.location
                dataTypeReferencePolicy = it.dataType
                if (index == 0) {
                    isFirstHeaderItem = true
                }
                listRefPolicyHeader.add(this)
            }
        }
        // addAll at index 0 puts the policies ahead of anything already in the list, including a
        // title header added earlier.
        if (!isDisplay) {
            items?.addAll(0, listRefPolicyHeader)
        }
        //footer
        listFilter = list.filter { it.location == SectionPosition.FOOTER.value }
        var listRefPolicyFooter = ArrayList<InputConfigResponse>()
        listFilter.forEach {
            InputConfigResponse().apply {
                dataType = FormComponentType.REFERENCE_POLICY.name
                key = it.key
                value = it.value
                resourceUri = it.resourceUri
                section = it.section
                location = it.location
                dataTypeReferencePolicy = it.dataType
                listRefPolicyFooter.add(this)
            }
        }
        // In the address section the footer is only kept when display mode and editability agree
        var isHiddenReferencePolicyFooter = (config_key_section == ProfileSection.ADDRESS.key && (isDisplay || isAddressEditable))
                && !(config_key_section == ProfileSection.ADDRESS.key && isDisplay && isAddressEditable)
        // With isAddressEditable true, the address section hides its footer when isDisplay is
        // false ((false or true) and not false gives true) and keeps it when isDisplay is true
        // (true and not true gives false). Every other section always gets its footer.
        if (isHiddenReferencePolicyFooter) return

        items?.addAll(listRefPolicyFooter)
    }

    /**
     * Fetches an address list and returns the Job, so callers can join it before reading the
     * results. A key containing "permanent" writes to permanentAddressRepo; any other key writes
     * to currentAddressRepo.
     */
    fun launchAddressFetch(
        configKey: String,
        countryCode: String? = (AppSharePreferences.instance as AppSharePreferences)
            .getString("country_address_id") ?: "",
        items: List<InputConfigResponse>? = addressItemsLiveData.value
    ): Job? {
        // If no value is passed and the stored preference is missing or blank, nothing is fetched
        // and null is returned, so callers that join with ?.join() go on at once.
        if (countryCode.isNullOrBlank()) {
            return null
        }
        return viewModelScope.launch {
            // The second argument is passed through as the fetch's first parameter.
            // applyAddressValues puts a matched address id here to load the child level.
            val response = ApiServiceProvider.fetchAddresses(countryCode, null, null).data?.addresses.orEmpty()
            // The repo list is cleared and refilled, not appended to. If findAddressList returns
            // null, nothing is stored, but the items below are still updated.
            if (configKey.contains("permanent")) {
                permanentAddressRepo.findAddressList(configKey)?.run { clear(); addAll(response) }
            } else {
                currentAddressRepo.findAddressList(configKey)?.run { clear(); addAll(response) }
            }
            // Each item whose key equals configKey gets new ddText and options built from the
            // fetched names. A null name becomes "" in ddText and a null-valued ValueLabel in
            // options.
            items?.filter { it.key == configKey }?.forEach { item ->
                item.ddText = response.map { it.addressName ?: "" }.toMutableList()
                item.options = response.map { ValueLabel(it.addressName, it.addressName) }.toMutableList()
            }
        }
    }


    /**
     * Starts the config load in viewModelScope with a fresh, empty Ref.ObjectRef.
     */
    fun getProfileInputConfig(templateId: Int) {
        viewModelScope.launch { loadProfileInputConfig(Ref.ObjectRef(), templateId) }
    }

    /**
     * Delegates the KYC variant of the config load to ProfileInputConfigFetcher, which is given
     * this ViewModel.
     */
    fun getKycProfileInputConfig(templateId: Int, idType: String) {
        viewModelScope.launch { ProfileInputConfigFetcher(this@ProfileInputViewModel, templateId, idType).fetchConfig() }
    }

    /**
     * Builds the basic and address sections from a response and publishes them. In edit mode only
     * mandatory fields that are still empty stay in the lists. A null response does nothing.
     */
    fun populateProfile(
        response: ProfileInputConfigResponse?,
        isEditMode: Boolean
    ) {
        response?.apply {
            basicInfo?.forEach {
                it.category = "basic_information"
                if (it.dataType == "mm_national_id") {
                    it.populateNrcOptions(mmNrcConfigLiveData.value)
                }
            }
            personalInformation?.forEach {
                it.category = "personal_information"
                if (it.dataType == "mm_national_id") {
                    it.populateNrcOptions(mmNrcConfigLiveData.value)
                }
            }
            // Replaces the stored policies whenever the response has any. A null referencesPolicy
            // keeps the previous policies.
            referencesPolicy?.let { list ->
                val filtered = if (nrcIndex != null) {
                    list.filter { it.key != ConsentKey.USER_PROFILE_CONSENT.key }
                } else {
                    list.toList()
                }
                referencePolicies = ArrayList<Any>(filtered)
            }

            // Checkbox policies of the basic and address sections are put into
            // referencesPolicyLiveData ahead of time, each under its own key. The empty key passed
            // with it is unused because no single model is given.
            val checkboxPolicies = ArrayList<ReferencesPolicyModel>()
            referencesPolicy?.filter {
                (it.section == ProfileSection.BASIC_INFORMATION.key || it.section == ProfileSection.ADDRESS.key) &&
                        it.dataType == FormFieldType.CHECK_BOX.type
            }?.let { checkboxPolicies.addAll(it) }

            val filteredCheckboxPolicies = if (nrcIndex != null) {
                checkboxPolicies.filter { it.key != ConsentKey.USER_PROFILE_CONSENT.key }
            } else {
                checkboxPolicies
            }

            if (filteredCheckboxPolicies.isNotEmpty()) {
                putReferencesPolicy("", items = filteredCheckboxPolicies)
            }

            val tmpBasicItems = basicInfo
            // The response's basicInfo list itself is changed from here on: the NRC placeholder
            // and photo items are inserted into it.
            val basicInfoList = tmpBasicItems as MutableList<InputConfigResponse>
            var finalBasicInfo: List<InputConfigResponse> = basicInfoList
            var nrcItemIndex: Int? = null
            // rowIndexForItemBasicInfo records each item's position before any insertion.
            // Conditional items point back at it through refRowIndex, which is compared one-based,
            // as refRowIndex minus 1.
            basicInfoList.forEachIndexed { index, it ->
                it.rowIndexForItemBasicInfo = index
                if (it.key?.contains("identity.type") == true) {
                    val nrcPhotoConfig = this.nrcPhotoConfig
                    if (!nrcPhotoConfig.isNullOrEmpty()) {
                        nrcItemIndex = index
                    }
                }
            }
            // If several keys contain identity.type, the last one wins. Example: identity type at
            // index 3 gives a DISPLAY placeholder at 4 and the NRC photo items from index 5 on.
            // The inserted items keep their default row index.
            nrcItemIndex?.let {
                val nrcItem = InputConfigResponse()
                nrcItem.dataType = FormComponentType.DISPLAY.name
                basicInfoList.add(it + 1, nrcItem)

                val nrcConfig = this.nrcPhotoConfig
                if (nrcConfig != null && nrcConfig.isNotEmpty()) {
                    nrcConfig.forEach { item ->
                        item.isNrcPhoto = true
                    }
                    basicInfoList.addAll(it + 2, nrcConfig)
                }
            }

            // Narrows the dropdown options of parent items to the compare values of their
            // mandatory conditional children that are still empty.
            if (isEditMode) {
                // The filters are items with a blank value that are both mandatory and
                // conditional; each one names its parent row through refRowIndex.
                val filters = basicInfoList.filter {
                    if (it.value.isNullOrBlank()) {
                        (it.isMandatory == true && it.hasCondition == true)
                    } else {
                        false
                    }
                }
                basicInfoList.forEach { item ->
                    filters.forEach {
                        if (it.refRowIndex != null) {
                            if ((it.refRowIndex!! - 1) == item.rowIndexForItemBasicInfo) {
                                val tmp = filters.filter { f ->
                                    f.refRowIndex != null && (f.refRowIndex!! - 1) == item.rowIndexForItemBasicInfo
                                }.mapNotNull { f ->
                                    f.compareValue
                                }
                                // The original option count is recorded only once (while it is
                                // still -1), so later runs compare against the unfiltered size.
                                val optionSize = item.options?.size ?: 0
                                if (item.sizeValueDDTextOrigin == -1) {
                                    item.sizeValueDDTextOrigin = optionSize
                                }
                                // Example: a parent at row 2 with options A, B and C, and empty
                                // children with refRowIndex 3 and compare values A and B. ddText
                                // becomes A and B and the options shrink to A and B. Since 2 is
                                // not 3, the parent keeps its value.
                                item.ddText = tmp.distinct() as MutableList<String>
                                item.options = item.options?.filter {
                                    item.ddText?.contains(it.value) == true
                                } as MutableList<ValueLabel>?
                                val optDDSize = item.options?.size ?: 0
                                if (item.sizeValueDDTextOrigin != 0) {
                                    // The value is cleared only when narrowing removed no option,
                                    // meaning the children cover every original choice.
                                    if (item.sizeValueDDTextOrigin == optDDSize) {
                                        item.value = ""
                                        if (item.key == "additional.additional_id_type") {
                                            item.isDropDownHasValue = true
                                        }
                                        // A parent that is itself conditional pushes any of its
                                        // ddText values missing from its own parent (found by
                                        // refRowIndex) to the front of that parent's ddText and
                                        // options. A grandparent that had a value is then cleared
                                        // and marked isDropDownHasValue.
                                        if (item.hasCondition == true) {
                                            val itemParent = basicInfoList.first { p -> p.rowIndexForItemBasicInfo == item.refRowIndex!! - 1 }
                                            item.ddText?.forEachIndexed { index, value ->
                                                if (itemParent.ddText?.contains(value) == false) {
                                                    try {
                                                        (itemParent.ddText as? MutableList<String>)?.add(
                                                            0,
                                                            value
                                                        )
                                                    } catch (e: Exception) {
                                                        FirebaseCrashlytics.getInstance()
                                                            .recordException(e)
                                                        e.message
                                                    }
                                                    (itemParent.options as? MutableList<ValueLabel>)?.let { opts ->
                                                        opts.add(
                                                            0,
                                                            item.options?.get(index)!!)
                                                    }
                                                    if (!itemParent.value.isNullOrBlank()) {
                                                        itemParent.value = ""
                                                        itemParent.isDropDownHasValue = true
                                                    }
                                                }
                                            }
                                        }


                                    }

                                }

                            }
                        }

                    }
                }

                // If any NRC photo item is mandatory and empty, the DISPLAY placeholder is also
                // kept in the edit-mode list, so the photo section keeps its slot.
                var isNrcPhotoChecker = basicInfoList.any {
                    it.isNrcPhoto && (it.value.isNullOrEmpty() && it.isMandatory == true)
                }
                val listFilter = basicInfoList.filter {
                    if (isNrcPhotoChecker) {
                        ((it.value.isNullOrEmpty() && it.isMandatory == true)
                                || (it.dataType == FormComponentType.DISPLAY.name))

                    } else {
                        (it.value.isNullOrEmpty() && it.isMandatory == true)
                    }
                }

                // filter returns a new list, so in edit mode the title header and policies below
                // go into this copy rather than into the response's basicInfo.
                finalBasicInfo = listFilter
            }
            // Headers are added in this order: the title at index 0 first, then header policies at
            // index 0, so the policies end up above the title and footer policies at the end.
            val listMulti = finalBasicInfo as MutableList<InputConfigResponse>?
            if (listMulti != null) {
                // The title label is left empty when a third-party code is set.
                val layout = InputConfigResponse()
                layout.dataType = FormComponentType.TITLE_HEADER_PROFILE.name
                layout.label = if (AppDataHolder.instance.thirdPartyCode.isNullOrBlank()) {
                    BaseApplication.getInstance().getResourceString(R.string.base_personal_details)
                } else {
                    ""
                }
                listMulti.add(0, layout)
            }
            addReferencePolicyItems(ProfileSection.BASIC_INFORMATION.key, false, listMulti)
            // In edit mode the address section is narrowed the same way, to mandatory items that
            // are still empty; otherwise the response's own list is used.
            val tmpAddressConfigResponse = if (isEditMode) {
                addressConfig?.filter {
                    it.value.isNullOrEmpty() && it.isMandatory == true
                }
            } else {
                addressConfig
            }
            val lsAddress = tmpAddressConfigResponse as MutableList<InputConfigResponse>?
            val addressFooterItems = ArrayList<InputConfigResponse>()
            // In display mode this only collects the address footer policies (headers are skipped
            // and the footer is kept). They are published in their own LiveData and not added to
            // the address list.
            addReferencePolicyItems(ProfileSection.ADDRESS.key, true, addressFooterItems)
            filteredAddressLiveData.value = addressFooterItems
            lsAddress?.let {
                val layout = InputConfigResponse()
                layout.dataType = FormComponentType.TITLE_HEADER_PROFILE.name
                layout.label = BaseApplication.getInstance().getResourceString(R.string.base_address)
                it.add(0, layout)
            }
            // In non-display mode the address list gets only the header policies, because the
            // footer is hidden when isDisplay is false.
            addReferencePolicyItems(ProfileSection.ADDRESS.key, false, lsAddress)
            // Phone regexes and defaults are applied after all insertions. Placeholder and header
            // items have no phone type or default value, so these steps leave them unchanged.
            setPhoneRegex(lsAddress)
            setPhoneRegex(listMulti)
            applyDefaultValues(lsAddress)
            applyDefaultValues(listMulti)

            // Province lists are fetched before either list is published, so dropdown options are
            // already filled when observers receive the lists. The address list is published
            // before the basic list.
            viewModelScope.launch {
                loadProvinceAddresses(lsAddress)
                addressItemsLiveData.value = lsAddress
                basicInfoLiveData.value = listMulti
            }
        }
    }

    /**
     * Loads the province lists for the current and permanent address, one after the other, when
     * the list has the matching key. Each fetch is joined before the next one starts.
     */
    suspend fun loadProvinceAddresses(items: List<InputConfigResponse>?) {
        items?.run {
            val currentProvince = firstOrNull { it.key == "address.current_address.province" }
            if (currentProvince != null) {
                showLoading()
                // If launchAddressFetch returns null because no country id is stored, join is
                // skipped and hideLoading still runs, so showLoading and hideLoading stay paired.
                launchAddressFetch("address.current_address.province", items = items)?.join()
                hideLoading()
            }
            val permanentProvince = firstOrNull { it.key == "address.permanent_address.province" }
            if (permanentProvince != null) {
                showLoading()
                launchAddressFetch("address.permanent_address.province", items = items)?.join()
                hideLoading()
            }
        }
    }

    /**
     * Removes the checkbox policies of one section from the map of policies, keyed as in
     * putReferencesPolicy. Keys that are not in the map are ignored.
     */
    fun clearCheckedPolicies(section: String) {
        val list = referencePolicies.filterIsInstance<ReferencesPolicyModel>()
            .filter {
                it.section == section &&
                        it.dataType == FormFieldType.CHECK_BOX.type
            }

        // If the map is not set yet, an empty map is published.
        val current = referencesPolicyLiveData.value ?: hashMapOf()
        list.forEach { item -> current.remove(item.key) }
        referencesPolicyLiveData.value = current

    }

    /**
     * Copies default values into empty fields, then makes each non-address dropdown hold a value
     * that exists in its options.
     */
    fun applyDefaultValues(items: List<InputConfigResponse>?) {
        items?.forEach {
            // A blank value takes defaultValue; a value that is already set is kept.
            if (it.defaultValue != null && it.value.isNullOrBlank()) {
                it.value = it.defaultValue
            }
            // Example: value X is not in the options and default Y is. The value becomes Y and
            // displayValue becomes Y's label. If neither matches, the value is cleared. A matching
            // value skips to the next item through return@forEach.
            if (it.dataType == FieldType.DROPDOWN.type) {
                if (!InputFormUtils.isAddressField(it)) {
                    findValueLabel(it.value, it.options)?.let { valueLabel ->
                        it.displayValue = valueLabel.label ?: ""
                        return@forEach
                    }

                    findValueLabel(it.defaultValue, it.options)?.let { valueLabel ->
                        it.displayValue = valueLabel.label ?: ""
                        it.value = it.defaultValue
                    } ?: run {
                        it.value = ""
                    }
                }
            }
        }
    }

    /**
     * Copies OCR results into the items whose key equals each mapping's target. Nothing happens
     * until checkResultLiveData has a value.
     */
    fun fillFromOcr(key: String, items: List<InputConfigResponse>?) {
        val checkResult = checkResultLiveData.value ?: return
        // When an OCR config exists but has no entry for key, the mapping list is empty and
        // nothing is filled. Only a missing OCR config falls back to the customer configuration's
        // ocrFields.
        val ocrFields = ocrConfigLiveData.value?.let { it.drabelio?.get(key) ?: emptyList() }
        (ocrFields ?: ConfigPreferences.getCustomerConfiguration().ocrFields)
            .forEach { f ->
                checkResult.ocrResult.containsKey(f.source)
                // A missing or empty source value leaves the target item untouched, so existing
                // values are not overwritten with blanks.
                val value = checkResult.ocrResult[f.source] ?: ""
                if (value.isNotEmpty()) {
                    items?.filter { it.key == f.target }?.forEach { item ->
                        if (item.dataType == FieldType.DATE.type) {
                            // Dates are read as yyyy/MM/dd and written as dd/MM/yyyy; for example
                            // 2001/02/03 becomes 03/02/2001. A value that cannot be parsed becomes
                            // an empty value, and the exception is recorded.
                            val sdf =
                                SimpleDateFormat(
                                    "yyyy/MM/dd",
                                    Locale(ConfigPreferences.getCurrentLanguageCode())
                                )
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            val sdfOutputFormat = SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale(ConfigPreferences.getCurrentLanguageCode())
                            )
                            val formattedDate = try {
                                val date = sdf.parse(value)!!
                                sdfOutputFormat.format(date)
                            } catch (e: ParseException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                e.message
                                ""
                            }
                            item.value = formattedDate
                        } else {
                            val isGender = f.isGenderField()
                            // Address fields get valueInput instead of value. applyAddressValues
                            // matches on valueInput first when it looks up the address.
                            if (InputFormUtils.isAddressField(item)) {
                                item.valueInput = value
                            } else {
                                // Plain fields take the raw OCR text. Dropdowns take only an
                                // existing option, so a value with no matching option leaves the
                                // item unchanged.
                                if (item.dataType != FieldType.DROPDOWN.type) {
                                    item.value = value
                                } else {
                                    // Gender codes m or male and f or female, in any case, are
                                    // mapped to the capitalizeFirst form of male or female. That
                                    // form is matched against either the option value or the
                                    // option label; other codes match nothing.
                                    val valueLabel = if (isGender) {
                                        val gender = when (value.lowercase(Locale.ROOT)) {
                                            "male" -> "male".capitalizeFirst()
                                            "m" -> "male".capitalizeFirst()
                                            "female" -> "female".capitalizeFirst()
                                            "f" -> "female".capitalizeFirst()
                                            else -> null
                                        }
                                        item.options?.find { it.value == gender || it.label == gender }
                                    } else {
                                        findValueLabel(value, item.options)
                                    }
                                    valueLabel?.let {
                                        item.value = it.value
                                        item.displayValue = it.label
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Validates the given items and returns whether any of them has an error,
     * together with the key of the first item in error.
     */
    fun validateInputs(
        msgError: String,
        mmRegex: String,
        items: List<InputConfigResponse>
    ): Pair<Boolean, String> {
        // Checks every item, sets showError and msgError on it, and records the key of the first
        // error it meets. An empty list gives false and an empty key.
        var hasError = false
        var focusedFieldKey = ""
        for (item in items) {
            // Values of fields that are neither address fields nor dropdowns are trimmed in place
            // before they are checked.
            if (!InputFormUtils.isAddressField(item)) {
                if (!item.dataType.equals(FieldType.DROPDOWN.type, ignoreCase = false)) {
                    item.value = item.value?.trim()
                }
            }
            //validate mm nrc
            if (item.dataType == FieldType.MM_NRC.type) {
                // An NRC item is checked when it is displayed and either not explicitly optional
                // (a null isMandatory counts as mandatory) or partly filled in.
                if (item.getIsDisplay() && (item.isMandatory != false || !item.isNrcEmpty())) {
                    val isNrcError =
                        if (item.isNrcEmpty()) {
                            item.msgError = getStringByRes(R.string.base_mm_nrc_input_empty_error)
                            true
                        } else {
                            // The code, township, type and number parts that are blank are
                            // counted. Two or more blanks give the partial error; exactly one
                            // blank gives the error for that part, checked in the order code,
                            // township, type, number.
                            val nrcItems = listOf(
                                item.selectedNrcCode?.value,
                                item.selectedNrcTownship?.value,
                                item.selectedNrcType?.value,
                                item.value
                            ).filter { it.isNullOrBlank() }
                            when {
                                nrcItems.size > 1 -> {
                                    item.msgError =
                                        getStringByRes(R.string.base_mm_nrc_input_partial_error)
                                    true
                                }

                                item.selectedNrcCode?.value.isNullOrBlank() -> {
                                    item.msgError =
                                        getStringByRes(R.string.base_mm_nrc_input_region_code_error)
                                    true
                                }

                                item.selectedNrcTownship?.value.isNullOrBlank() -> {
                                    item.msgError =
                                        getStringByRes(R.string.base_mm_nrc_input_township_error)
                                    true
                                }

                                item.selectedNrcType?.value.isNullOrBlank() -> {
                                    item.msgError =
                                        BaseViewModel.getStringByRes(R.string.base_mm_nrc_input_id_type_error)
                                    true
                                }

                                item.value.isNullOrBlank() -> {
                                    item.msgError =
                                        BaseViewModel.getStringByRes(R.string.base_mm_nrc_input_text_field_error)
                                    true
                                }

                                else -> {
                                    // Every branch treats a true return from
                                    // validateItemInputRegex as an error, so the result is negated
                                    // here. A false return clears msgError and counts as valid.
                                    val isValidAndInvalid = !item.validateItemInputRegex(
                                        item.buildNrcString(), mmRegex, false
                                    )
                                    if (isValidAndInvalid) {
                                        item.msgError = null
                                        false
                                    } else true
                                }
                            }
                        }
                    // If the first item in error has no key, focusedFieldKey stays empty, and a
                    // later item in error sets it.
                    if (isNrcError) {
                        hasError = true
                        if (focusedFieldKey.isEmpty()) {
                            focusedFieldKey = item.key ?: ""
                        }
                        item.showError = true
                    } else {
                        item.showError = false
                    }

                } else {
                    // A hidden or optional, fully empty NRC item has any earlier error cleared.
                    item.msgError = null
                    item.showError = false
                }
            }
            else if (item.getIsDisplay()) {
                if (item.value.isNullOrEmpty()) {
                    // An empty field whose isMandatory is null is skipped by continue, so its
                    // earlier showError and msgError are left as they were.
                    if (item.isMandatory ?: continue) {
                        item.showError = true
                        item.msgError = msgError
                        hasError = true
                        if (focusedFieldKey.isEmpty()) {
                            focusedFieldKey = item.key ?: ""
                        }
                    } else {
                        item.showError = false
                    }
                } else {
                    // Spaces are removed from phone numbers before checking, so "12 34" is checked
                    // as "1234"; a value made only of spaces is an error.
                    val exitCode = if (item.dataType == FieldType.PHONE_NUMBER.type) {
                        (item.value ?: "").replace(" ", "")
                    } else {
                        item.value
                    }
                    if (item.dataType == FieldType.PHONE_NUMBER.type) {
                        if ((exitCode as String).isBlank()) {
                            item.showError = true
                            item.msgError =
                                BaseApplication.getInstance().getString(R.string.base_label_correct_phone)
                            hasError = true
                            if (focusedFieldKey.isEmpty()) {
                                focusedFieldKey = item.key ?: ""
                            }
                        } else {
                            // If the configured regex does not compile, the empty pattern is used.
                            // It only matches an empty string, so every non-blank number then
                            // fails.
                            val pattern = try {
                                Pattern.compile(
                                    ConfigPreferences.getCustomerConfiguration().phoneNumberRegex,
                                    Pattern.CASE_INSENSITIVE
                                )
                            } catch (e: PatternSyntaxException) {
                                // Falls back to an empty pattern when the configured regex is invalid
                                Pattern.compile("", Pattern.CASE_INSENSITIVE)
                            } catch (e: IllegalArgumentException) {
                                Pattern.compile("", Pattern.CASE_INSENSITIVE)
                            }
                            if (!pattern.matcher(exitCode)
                                    .matches()
                            ) {
                                item.showError = true
                                item.msgError =
                                    BaseApplication.getInstance()
                                        .getString(R.string.base_label_correct_phone)
                                hasError = true
                                if (focusedFieldKey.isEmpty()) {
                                    focusedFieldKey = item.key ?: ""
                                }
                            } else {
                                // The number passed the configured pattern and is now also checked
                                // against the item's own rule. The second argument is passed as
                                // the error text.
                                val isValidAndInvalid = item.validateItemInputRegex(
                                    exitCode,
                                    BaseApplication.getInstance()
                                        .getString(R.string.base_label_correct_phone)
                                )
                                if (isValidAndInvalid) {
                                    if (focusedFieldKey.isEmpty()) {
                                        focusedFieldKey = item.key ?: ""
                                    }
                                    hasError = true
                                }
                            }
                        }
                    } else {
                        // Non-phone fields are checked against mmRegex through the item's own
                        // rule.
                        val isValidAndInvalid =
                            item.validateItemInputRegex(exitCode, mmRegex)
                        if (isValidAndInvalid) {
                            hasError = true
                            if (focusedFieldKey.isEmpty()) {
                                focusedFieldKey = item.key ?: ""
                            }
                        }
                    }
                }
            } else {
                // Items that are not displayed never count as errors and have their error flag
                // turned off.
                item.showError = false
            }
        }
        return Pair(hasError, focusedFieldKey)
    }


    fun hasMmNrcItem(items: ArrayList<InputConfigResponse>): Boolean {
        return items.any {
            it.dataType == FieldType.MM_NRC.type
        }
    }

    /**
     * Collects the NRC config flow into mmNrcConfigLiveData. A null result or null data leaves the
     * previous value. The loading indicator is shown when the flow starts, and catch hides it on
     * failure.
     */
    suspend fun loadMmNrcConfig() {
        getMMNrcConfigUseCase.repository.getMMNrcConfig()
            .onStart { showLoading() }
            .catch { hideLoading() }
            .collect {
                // This value feeds populateNrcOptions in populateProfile and applyProfileConfig,
                // so it has to be set before those run.
                it?.data?.let { nrcConfig ->
                    mmNrcConfigLiveData.value = nrcConfig
                }
            }
    }

    /**
     * Builds the personal and address lists for the KYC flow from a response, using
     * frontSideResult for the conditions and the OCR mapping key. It publishes one list, chosen by
     * which sections have visible items. A null response does nothing.
     */
    suspend fun applyProfileConfig(
        response: ProfileInputConfigResponse?,
        frontSideResult: String
    ) {
        response?.let {
            profileConfigLiveData.value = it
            // addressItems is the response's list itself, while personalItems below is a filtered
            // copy without the signature and selfie items.
            addressItems = response.addressConfig as MutableList<InputConfigResponse>?
            profileConfigLiveData.value?.personalInformation?.forEach {
                it.category = "personal_information"
                if (it.dataType == "mm_national_id") {
                    it.populateNrcOptions(mmNrcConfigLiveData.value)
                }
            }
            profileConfigLiveData.value?.basicInfo?.forEach {
                it.category = "basic_information"
                if (it.dataType == "mm_national_id") {
                    it.populateNrcOptions(mmNrcConfigLiveData.value)
                }
            }
            val tmp = it.basicInfo
            personalItems =
                tmp?.filter {
                    it.key != "additional.signature" && it.key != "kyc.selfie_with_id"
                } as MutableList<InputConfigResponse>?
            personalItems
                ?.find { it.key == "additional.additional_id_type" }
                ?.apply {
                    // The ID type item is hidden, set to frontSideResult and made unconditional,
                    // so its value is submitted without being shown.
                    isDisplay = false
                    value = frontSideResult
                    hasCondition = false
                    isShowByCondition = true
                }
            setPhoneRegex(addressItems)
            setPhoneRegex(personalItems)
            // Conditions are applied before defaults, and OCR filling comes last, so OCR text wins
            // over default values for plain fields.
            applyConditions(frontSideResult, addressItems)
            applyConditions(frontSideResult, personalItems)
            applyDefaultValues(addressItems)
            applyDefaultValues(personalItems)

            //drabelio OCR
            if (ocrProvider == PaymentProvider.DRABELIO) {
                // Repeats the ID type setup for every matching item, since find above only changes
                // the first one.
                personalItems
                    ?.filter { it.key == "additional.additional_id_type" }
                    ?.forEach {
                        it.isDisplay = false
                        it.value = frontSideResult
                        it.hasCondition = false
                        it.isShowByCondition = true
                    }
                // frontSideResult is also the key into the OCR config's per-document field
                // mappings.
                fillFromOcr(frontSideResult, addressItems)
                fillFromOcr(frontSideResult, personalItems)
            }
            // The ID type item is excluded from hasPersonalInfo, so a list holding only that item
            // gets no personal header.
            val hasOccupation = personalItems?.any { it.isOccupationItem() && it.shouldShowItem }
                ?: false
            val hasPersonalInfo = personalItems?.any {
                (!it.isOccupationItem() && it.key != "additional.additional_id_type") && it.shouldShowItem
            } ?: false
            val hasAddress = addressItems?.any { it.shouldShowItem } ?: false
            // Headers are added only to sections with at least one visible item.
            if (hasAddress) {
                val layout = InputConfigResponse()
                layout.dataType = FormComponentType.TITLE_HEADER_PROFILE.name
                layout.label =
                    BaseApplication.getInstance().getResourceString(R.string.base_address)
                addressItems?.add(
                    0,
                    layout
                )
            }
            personalItems?.let { list ->
                if (hasPersonalInfo) {
                    val layout = InputConfigResponse()
                    layout.dataType = FormComponentType.TITLE_HEADER_PROFILE.name
                    layout.label = if (AppDataHolder.instance.thirdPartyCode.isNullOrBlank()) {
                        BaseApplication.getInstance().getResourceString(R.string.base_personal_details)
                    } else {
                        ""
                    }
                    list.add(
                        0,
                        layout
                    )
                }
            }
            // Address options are loaded before publishing, for the same reason as in
            // populateProfile.
            loadProvinceAddresses(addressItems)
            // When no section has visible items, no branch matches and nothing is published.
            when {
                // With both sections visible, only the address list is published; the personal
                // list stays in personalItems and showAddressSection is set to true.
                hasAddress && (hasOccupation || hasPersonalInfo) -> {
                    showAddressSection = true
                    addressItemsLiveData.value = addressItems
                }

                // Only the personal list is published when there are no visible address items.
                !hasAddress && (hasOccupation || hasPersonalInfo) -> {
                    showAddressSection = false
                    basicInfoLiveData.value = personalItems
                }

                // Only the address list is published when there are no visible personal or
                // occupation items.
                hasAddress && !hasOccupation && !hasPersonalInfo -> {
                    showAddressSection = false
                    addressItemsLiveData.value = addressItems
                }
            }
        }
    }

    /**
     * Resolves a typed or stored address value against the fetched list for valueKey. On a match
     * it also loads the next level for codeKey; with no match it clears the fields named in
     * clearKeys.
     */
    suspend fun applyAddressValues(
        items: List<InputConfigResponse>?,
        valueKey: String,
        codeKey: String?,
        clearKeys: List<String>
    ) {
        // Does nothing when there is no item with valueKey, so the clear keys are not cleared in
        // that case either.
        val valueItem = items?.firstOrNull { it.key == valueKey } ?: return
        // The repo is chosen by the same "permanent" key rule that launchAddressFetch uses to
        // store the list.
        val repo = if (valueKey.contains("permanent")) {
            permanentAddressRepo
        } else {
            currentAddressRepo
        }
        // Match on the typed input first, then the current value, then the default value
        val matchedAddress = repo.findAddressList(valueKey)?.let { addressList ->
            addressList.find {
                it.addressName == valueItem.valueInput || it.addressNameLocal == valueItem.valueInput
            } ?: addressList.find {
                it.addressName == valueItem.value || it.addressNameLocal == valueItem.value
            } ?: addressList.find {
                it.addressName == valueItem.defaultValue || it.addressNameLocal == valueItem.defaultValue
            }
        }
        // A match rewrites the value to the address's display name, whichever of the names
        // matched.
        if (matchedAddress != null) {
            valueItem.value = matchedAddress.getDisplayAddressName()
            codeKey?.let {
                // The matched address id takes the country id position, so the child list for
                // codeKey is fetched under that parent and joined before returning.
                val p = launchAddressFetch(it, matchedAddress.id, items)
                p?.join()
            }
        } else {
            // The item with valueKey is cleared only if clearKeys also contains its key.
            clearValues(clearKeys, items)
        }
    }

    companion object {

        /**
         * Exact match on the option value only; a null value matches an option whose value is
         * null.
         */
        fun findValueLabel(value: String?, options: List<ValueLabel>?): ValueLabel? {
            val customer = options?.find { it.value == value }
            return customer
        }

        /**
         * Clears value, valueInput and defaultValue, so applyDefaultValues and applyAddressValues
         * cannot restore the old entry.
         */
        fun clearValues(keys: List<String>, target: List<InputConfigResponse>?) {
            target?.filter { it.key in keys }?.forEach {
                it.value = ""
                it.valueInput = ""
                it.defaultValue = ""
            }
        }

        /**
         * Overwrites any regex already on phone items with the phone regex from the customer
         * configuration.
         */
        fun setPhoneRegex(items: List<InputConfigResponse>?) {
            items?.forEach {
                if (it.dataType == FieldType.PHONE_NUMBER.type) {
                    it.validationExpress = ConfigPreferences.getCustomerConfiguration().phoneNumberRegex
                }
            }
        }

    }

    /**
     * Works only on the published address list; basic and personal items are not touched.
     */
    fun clearValuesFromLive(keys: List<String>) {
        clearValues(keys, addressItemsLiveData.value)
    }

    /**
     * Adds to the existing agreement map; a model goes under key and each model in items goes
     * under its own key, which must be non-null.
     */
    fun putReferencesPolicy(
        key: String,
        model: ReferencesPolicyModel? = null,
        items: List<ReferencesPolicyModel>? = null
    ) {
        val mapRequestAgreement = referencesPolicyLiveData.value ?: hashMapOf()
        model?.let { mapRequestAgreement[key] = it }
        items?.forEach {
            mapRequestAgreement[it.key!!] = it
        }
        referencesPolicyLiveData.value = mapRequestAgreement
    }

    /**
     * For each conditional item, compares frontSideResult with its compareValue and passes the
     * result to Comparison.matches with the item's operation. An item without a compareValue
     * counts as matched.
     */
    fun applyConditions(frontSideResult: String, items: List<InputConfigResponse>?) {
        items?.forEach {
            if (it.hasCondition == true) {
                // This is String.compareTo, so the comparison is by character order, not by
                // number.
                val comparison = it.compareValue?.let { compare ->
                    frontSideResult.compareTo(compare)
                }

                val isMatchedCondition = comparison?.let { result ->
                    Comparison.matches(result, it.compareOperation)
                } ?: true

                if (isMatchedCondition) {
                    it.isShowByCondition = true
                    // When the condition holds, the conditional item is shown and any
                    // unconditional item with the same key is hidden. For example, a plain and a
                    // conditional field both keyed x leave only the conditional one visible.
                    val imp = items.filter { item ->
                        item.key == it.key && item.hasCondition == false
                    }
                    imp.forEach { i -> i.isDisplay = false }
                }
            }
        }
    }

}
