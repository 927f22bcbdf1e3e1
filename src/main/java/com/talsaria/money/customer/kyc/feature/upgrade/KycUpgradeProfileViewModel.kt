/*
 * Validates the upgrade profile form and turns its visible inputs into key/value pairs for
 * submission. Both validators run validateInputs over a filtered subset of fields. On failure they
 * publish the failing field's position in the unfiltered list through validationResultLiveData.
 * They also re-emit the form LiveData so bound views redraw. prepareProfileData merges the visible
 * address and basic inputs, converts each value by its field type, appends images and submits them
 * in viewModelScope; it does no validation of its own.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.parseDate
import domain.KycRepository
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.extensions.addLocalKeyValue
import com.talsaria.money.customer.base.extensions.buildNrcString
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class KycUpgradeProfileViewModel @Inject constructor(val repository: KycRepository) : ProfileInputViewModel() {

    var pendingIndex: Int = 0

    val doneEvent = MutableLiveData<Resource<Unit>>()

    fun validateConditionalFields(
        requiredMessage: String,
        wrongInputMessage: String,
        items: List<InputConfigResponse>?
    ): Boolean {
        // Starts as success with no index, and is replaced with false and the failing field's
        // index only when validateInputs reports a failure.
        var pair = Pair(true, -1)
        if (items != null) {
            // Fields with a condition are only checked while shown; NRC photos are never checked here.
            val visibleConditionalFields =
                items.filter { it.hasCondition != null && (it.hasCondition == false || it.isShowByCondition) && !it.isNrcPhoto }
            // A true first element from validateInputs is treated as a failure, and its second
            // element is the key of the failing field.
            val result = validateInputs(requiredMessage, wrongInputMessage, visibleConditionalFields)
            if (result.first) {
                if (pair.second == -1) {
                    val index = items.indexOfFirst { it.key == result.second }
                    pair = Pair(false, index)
                }
            }
        }
        // Re-emit the current value so observers refresh.
        addressItemsLiveData.value = addressItemsLiveData.value
        val success = pair.first
        if (!success) {
            // Only failures are published, so observers receive Pair(false, index) and never a
            // success value from this method.
            validationResultLiveData.value = Resource(pair)
        }
        return success
    }

    /**
     * Returns false and publishes the failing index when a checked field fails; a null items list
     * passes with nothing published.
     */
    fun validateRequiredFields(requiredMessage: String, wrongInputMessage: String, items: List<InputConfigResponse>?): Boolean {
        var pair = Pair(true, -1)
        var hasError = false
        if (items != null) {
            // Only qualified visible fields are checked, and NRC photos and reference-policy
            // components are skipped.
            val checkedItems = InputFormUtils.filterQualifiedVisible(items).filterIsInstance<InputConfigResponse>()
                .filterNot { it.isNrcPhoto || it.dataType == FormComponentType.REFERENCE_POLICY.name }
            val result = validateInputs(requiredMessage, wrongInputMessage, checkedItems)
            if (result.first) {
                // Index into the unfiltered items, not checkedItems; -1 if no key matches.
                val index = items.indexOfFirst { it.key == result.second }
                pair = Pair(true, index)
                hasError = true
            }
        }
        // Re-emit the current value so observers refresh.
        basicInfoLiveData.value = basicInfoLiveData.value
        if (hasError) {
            // Published only when a field failed; unlike the conditional check, the pair's first
            // element here stays true.
            validationResultLiveData.value = Resource(pair)
            return false
        }
        return true
    }

    fun prepareProfileData(
        addressInputs: List<InputConfigResponse>?,
        basicInputs: List<InputConfigResponse>?,
        imageMap: Map<String, String?>
    ) {
        val submittedInputs = mutableListOf<InputConfigResponse>()
        // Address inputs whose hasCondition is null are dropped entirely, and those with a
        // condition go in only while shown.
        submittedInputs.addAll(addressInputs?.filter { it.hasCondition == false || (it.hasCondition == true && it.isShowByCondition) } ?: emptyList())
        submittedInputs.addAll(basicInputs?.let {
            InputFormUtils.filterQualifiedVisible(it)
                .filterIsInstance<InputConfigResponse>()
                .filterNot { it.dataType == FormComponentType.REFERENCE_POLICY.name }
        } ?: emptyList())
        val keyValues = ArrayList<KeyValue>()
        // NRC photos and dropdowns flagged isDropDownHasValue are excluded, and inputs without a
        // key are skipped one by one.
        submittedInputs.filterNot { it.isNrcPhoto || it.isDropDownHasValue }.forEach { model ->
            val key = model.key ?: return@forEach
            when (model.dataType) {
                // Dates are sent as the parsed value's time, or as null when parseDate returns
                // null.
                FieldType.DATE.type -> keyValues.add(KeyValue(key, parseDate(model.value)?.time))
                FieldType.DROPDOWN.type -> {
                    // Address dropdowns are sent as entered; other dropdowns send the matching option's value.
                    if (!model.options.isNullOrEmpty() &&
                        key != "address.current_address.province" &&
                        key != "address.permanent_address.province" &&
                        key != "address.current_address.city" &&
                        key != "address.permanent_address.city" &&
                        key != "address.current_address.district" &&
                        key != "address.permanent_address.district" &&
                        key != "address.current_address.commune" &&
                        key != "address.permanent_address.commune" &&
                        key != "address.current_address.additional_field_1" &&
                        key != "address.permanent_address.additional_field_1"
                    ) {
                        // If no option matches by value or label, this field is left out of the
                        // submission entirely.
                        model.options?.find { it.value == model.value || it.label == model.value }?.value?.let {
                            keyValues.add(KeyValue(key, it))
                        }
                    } else {
                        keyValues.add(KeyValue(key, model.value))
                    }
                }

                FieldType.PHONE_NUMBER.type -> {
                    // A null number becomes an empty string, and spaces are removed, so "09 123
                    // 456" is sent as "09123456".
                    val phoneValue = model.value ?: ""
                    keyValues.add(KeyValue(key, phoneValue.replace(" ", "")))
                }

                FieldType.MM_NRC.type -> {
                    // Sends the assembled NRC string, then lets addLocalKeyValue add further pairs
                    // taken from the same model.
                    keyValues.add(KeyValue(key, model.buildNrcString()))
                    keyValues.addLocalKeyValue(model)
                }

                else -> keyValues.add(KeyValue(key, model.value))
            }
        }

        // Each image becomes a PNG data URI stored under its map key, after all the form fields.
        imageMap.map { keyValues.add(KeyValue(it.key, "data:image/png;base64,${it.value}")) }

        // Submission runs asynchronously and is cancelled if the ViewModel is cleared; this method
        // returns before it finishes.
        viewModelScope.launch {
            submitProfile(keyValues)
        }
    }
}
