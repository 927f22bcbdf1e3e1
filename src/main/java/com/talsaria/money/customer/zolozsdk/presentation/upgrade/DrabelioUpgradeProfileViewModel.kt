/*
 * Prepares profile-upgrade forms for validation and submission. Both check methods filter the
 * configs, run validateInputs and, when an input fails, post its index in the unfiltered list to
 * validationResultLiveData. getSelfieInputs records the chosen id type in idTypeValue.
 * submitProfileData later reads idTypeValue and transactionInfo, so both should be set before it
 * runs.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import analytics.PaymentEvent
import analytics.ScreenEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.parseDate
import app.model.kyc.InitResponseModel
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.extensions.addLocalKeyValue
import com.talsaria.money.customer.base.extensions.buildNrcString
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import datasource.ZolozRepository
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Collects and validates profile inputs for the Drabelio upgrade flow, then submits them with the ids
 * from transactionInfo.
 */
@HiltViewModel
class DrabelioUpgradeProfileViewModel @Inject constructor(
    val repository: ZolozRepository
) : ProfileInputViewModel() {

    var stepIndex: Int = 0

    /**
     * Holds the displayed selfie-with-id and drawn-signature inputs kept by getSelfieInputs. It
     * stays null until that method runs with a non-null config.
     */
    var selfieConfigs: List<InputConfigResponse>? = null

    /**
     * Supplies business_id and ext_transaction_id at submission. While it is null, both are sent
     * as empty strings.
     */
    var transactionInfo: InitResponseModel? = null

    val resultLiveData = MutableLiveData<Resource<Unit>>()

    /**
     * Set by getSelfieInputs and written under the id type keys on submit. It stays empty if it
     * was never set.
     */
    var idTypeValue: String = ""

    fun checkRequiredInputs(
        addressConfigs: String,
        identityInfoConfigs: String,
        nrcConfig: List<InputConfigResponse>?,
    ): Boolean {
        // A true first element from validateInputs marks a failure, and its second element is the
        // failing key.
        var shouldJump = false
        var result: Pair<Boolean, Int> = Pair(true, -1)
        // Inputs whose hasCondition is null are dropped, as are NRC photos and conditional inputs
        // that are not shown.
        nrcConfig?.filter {
            it.hasCondition != null && (it.hasCondition == false || it.isShowByCondition) && !it.isNrcPhoto
        }?.also { inputConfigs ->
            validateInputs(addressConfigs, identityInfoConfigs, inputConfigs).also {
                if (it.first) {
                    if (result.second == -1) {
                        // The index is searched in the full nrcConfig, so it is -1 if the key is
                        // absent. For example, keys [a, b, c] failing on b give Pair(false, 1).
                        result = Pair(false, nrcConfig.indexOfFirst { input ->
                            it.second == input.key
                        })
                    }
                    shouldJump = true
                }
            }
        }
        // Setting the same value again makes LiveData notify the address item observers.
        addressItemsLiveData.value = addressItemsLiveData.value
        if (shouldJump) {
            validationResultLiveData.value = Resource(result)
            return false
        }
        return true
    }


    /**
     * Validates the user profile inputs, skipping NRC photo and reference policy inputs.
     *
     * @return false if an input fails the validation, true otherwise.
     */
    fun checkNonReferenceInputs(
        addressConfigs: String,
        identityInfoConfigs: String,
        nrcConfig: List<InputConfigResponse>?,
    ): Boolean {
        var shouldJump = false
        var result: Pair<Boolean, Int> = Pair(true, -1)
        // The visibility filter here is filterQualifiedVisible, and reference-policy inputs are
        // excluded as well as NRC photos.
        nrcConfig?.let { InputFormUtils.filterQualifiedVisible(it) }
            ?.filterIsInstance<InputConfigResponse>()
            ?.filterNot {
                it.isNrcPhoto || it.dataType == FormComponentType.REFERENCE_POLICY.name
            }
            ?.also { inputConfigs ->
                validateInputs(addressConfigs, identityInfoConfigs, inputConfigs).also {
                    if (it.first) {
                        // This method posts Pair(true, index), while checkRequiredInputs posts
                        // Pair(false, index).
                        result = Pair(true, nrcConfig.indexOfFirst { input ->
                            it.second == input.key
                        })
                        shouldJump = true
                    }
                }
            }
        // Re-assigning the unchanged value notifies the basic info observers.
        basicInfoLiveData.value = basicInfoLiveData.value
        if (shouldJump) {
            validationResultLiveData.value = Resource(result)
            return false
        }
        return true
    }

    /**
     * Extract the inputs used in the selfie verification step.
     */
    fun getSelfieInputs(config: ProfileInputConfigResponse?, option: String?): List<InputConfigResponse> {
        // With a null config the result is empty and idTypeValue keeps its previous value.
        return config?.let {
            val basicInfo = it.basicInfo
            // Conditional inputs match when refRowIndex is one above the id type dropdown's last
            // index in basicInfo and compareValue equals option. For example, a dropdown at index
            // 3 means refRowIndex 4. With no dropdown the index is -1, so the match needs
            // refRowIndex 0.
            val nrcPhotoConfig = it.nrcPhotoConfig

            // Save the id type value
            idTypeValue = option.orEmpty()

            // Find the dropdown input used to select the id type
            val idTypeIndex = basicInfo?.indexOfLast { input ->
                input.key == "additional.additional_id_type"
            } ?: -1

            // Find the input that is showed by the selected id type option
            var selectedNrcConfig = nrcPhotoConfig?.filter { input ->
                (input.hasCondition == true &&
                        input.refRowIndex != null &&
                        input.refRowIndex == idTypeIndex + 1 &&
                        input.compareValue == option) || input.hasCondition == false
            } as MutableList<InputConfigResponse>?

            // Save the original selfie inputs
            selfieConfigs = basicInfo?.filter {
                (it.hasCondition == false ||
                        (it.hasCondition == true &&
                                it.refRowIndex != null &&
                                it.refRowIndex == idTypeIndex + 1 &&
                                it.compareValue == option)) &&
                        (it.key == "kyc.selfie_with_id" ||
                                (it.key == "additional.signature" && it.dataType == "draw_capture")) &&
                        it.isDisplay == true
            } as MutableList<InputConfigResponse>?

            // Add the extracted selfie inputs from basic info to the list
            selfieConfigs?.apply {
                // Only selfie-with-id inputs join the returned list, so a drawn signature stays
                // only in selfieConfigs.
                val selfieWithInputs = this.filter { input -> input.key == "kyc.selfie_with_id" }
                // With no NRC photo config, a new list is started so the selfie inputs are still
                // returned.
                val nrcConfigs = selectedNrcConfig ?: mutableListOf()
                selectedNrcConfig = nrcConfigs
                nrcConfigs.addAll(selfieWithInputs)
            }

            // The result lists the matching NRC photo inputs first, then the selfie-with-id
            // inputs.
            selectedNrcConfig.orEmpty()
        } ?: emptyList()
    }

    /**
     * Logs the upgrade request event, including the OCR provider for tier 1 accounts.
     */
    fun sendUpgradeRequest(controlKey: String?, branch: String?) {
        var paymentEvent: PaymentEvent? = null
        val tier = AppDataHolder.getInstance().accountDetail?.kyc?.level
        // Tier 1 logs the level-2 submission with the OCR provider. Every other tier logs the
        // level-1 submission.
        if (tier.orZero() == 1) {
            paymentEvent = ScreenEvents.EkycLevel2Submission(
                ocrProvider?.value.orEmpty(),
                controlKey,
                branch
            )
        } else {
            paymentEvent = ScreenEvents.EkycLevel1Submission(
                controlKey,
                branch
            )
        }
        paymentEvent?.also { analyticsProvider.log(it) }
    }

    fun submitProfileData(
        basicInfoConfigs: List<InputConfigResponse>?,
        nrcConfigs: List<InputConfigResponse>?,
        photoData: HashMap<String, String>
    ) {
        // Basic info inputs are kept when unconditional or shown. NRC inputs pass
        // filterQualifiedVisible, minus reference policies. NRC photos and isDropDownHasValue
        // inputs are then removed from both.
        val list = mutableListOf<InputConfigResponse>()
            .also { result ->
                basicInfoConfigs?.let { result.addAll(it.filter { input -> input.hasCondition == false || (input.hasCondition == true && input.isShowByCondition) }) }
                nrcConfigs?.let { inputs ->
                    result.addAll(
                        InputFormUtils.filterQualifiedVisible(inputs)
                            .filterIsInstance<InputConfigResponse>()
                            .filterNot { it.dataType == FormComponentType.REFERENCE_POLICY.name }
                    )
                }
            }
            .filterNot { it.isNrcPhoto || it.isDropDownHasValue } as MutableList<InputConfigResponse>
        val inputData = ArrayList<KeyValue>()
        // Inputs without a key are skipped. Every other input adds at most one type-specific
        // entry, plus the extras below.
        list.forEach { inputConfig ->
            val key = inputConfig.key ?: return@forEach
            when (inputConfig.dataType) {
                FieldType.DATE.type -> {
                    // The parsed time value is sent, or null when parseDate returns null.
                    val dateTime = parseDate(inputConfig.value)
                    inputData.add(KeyValue(key, dateTime?.time))
                }
                FieldType.DROPDOWN.type -> {
                    // Dropdowns with options, except the listed address keys, send the option
                    // value whose value or label matches. For example, stored "Male" with option
                    // {value M, label Male} sends M.
                    if (!inputConfig.options.isNullOrEmpty() && key !in setOf(
                            "address.current_address.province",
                            "address.permanent_address.province",
                            "address.current_address.city",
                            "address.permanent_address.city",
                            "address.current_address.district",
                            "address.permanent_address.district",
                            "address.current_address.commune",
                            "address.permanent_address.commune",
                            "address.current_address.additional_field_1",
                            "address.permanent_address.additional_field_1"
                        )
                    ) {
                        val selectedValue = inputConfig.options?.firstOrNull { optionKv ->
                            optionKv.value == inputConfig.value || optionKv.label == inputConfig.value
                        }?.value
                        // When no option matches, this step adds no entry for the key.
                        if (selectedValue != null) {
                            inputData.add(KeyValue(key, selectedValue))
                        }
                    } else {
                        // Address dropdowns and dropdowns without options send the stored value as
                        // is.
                        inputData.add(KeyValue(key, inputConfig.value))
                    }
                }
                // Spaces are stripped, so "09 123 456" becomes "09123456", and a null value
                // becomes an empty string.
                FieldType.PHONE_NUMBER.type ->
                    inputData.add(KeyValue(key, inputConfig.value.orEmpty().replace(" ", "")))
                FieldType.MM_NRC.type -> {
                    val nrc = inputConfig.buildNrcString()
                    inputData.add(KeyValue(key, nrc))
                    inputData.addLocalKeyValue(inputConfig)
                }
                else -> {
                    inputData.add(KeyValue(key, inputConfig.value))
                }
            }

            // Add the selected id type to inputData if required
            if (key == "additional.additional_id_type" || key == "kyc.secondary_identity.type") {
                // distinctBy keeps the first entry per key, so idTypeValue survives only when no
                // earlier entry was added, as with an unmatched dropdown.
                inputData.add(KeyValue(key, idTypeValue))
            }
        }
        // Non-empty photos are sent as PNG data URIs, and empty ones are dropped.
        photoData.forEach { (key, value) ->
            if (value.isNotEmpty()) inputData.add(KeyValue(key, "data:image/png;base64,$value"))
        }
        // The ids are appended last, so any input already using either key wins after
        // de-duplication.
        inputData.addAll(
            listOf(
                KeyValue("business_id", transactionInfo?.businessId.orEmpty()),
                KeyValue("ext_transaction_id", transactionInfo?.transactionId.orEmpty())
            )
        )

        // Remove duplicate input
        val data = inputData.distinctBy { it.key }
        // Submission runs in viewModelScope and is cancelled if the view model is cleared.
        viewModelScope.launch {
            submitProfileUpdate(data)
        }
    }
}
