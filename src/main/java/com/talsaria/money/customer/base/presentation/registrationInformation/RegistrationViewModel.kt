/*
 * Drives the registration form by validating the basic-info and address field lists held by
 * ProfileInputViewModel and, when no error flag is raised, turning the visible fields into
 * key/value pairs for submission. validateFields either publishes the position of the field to
 * scroll to through validationResultLiveData, or publishes the cleaned key/value list through
 * keyValuesLiveData. submitRegistration then sends a list of KeyValue through the injected use
 * case and reports the outcome in registrationSuccess or errorMessage.
 */
package com.talsaria.money.customer.base.presentation.registrationInformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.parseDate
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.base.domain.usecases.RegisterUserUseCaseImpl
import com.talsaria.money.customer.base.extensions.addLocalKeyValue
import com.talsaria.money.customer.base.extensions.buildNrcString
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.request.UserCreationRequest
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import resource.Resource

@HiltViewModel
class RegistrationViewModel @Inject constructor(createUserUseCase: RegisterUserUseCaseImpl) :
    ProfileInputViewModel() {

    val createUserUseCase: RegisterUserUseCaseImpl = createUserUseCase

    val profileData = MutableLiveData<Resource<List<KeyValue>>>()
    val errorMessage = MutableLiveData<Resource<String>>()
    val registrationSuccess = MutableLiveData<Resource<Boolean>>()

    fun submitRegistration(profile: List<KeyValue>?) {
        // A null or empty profile returns before showLoading, so no loading state is left open.
        if (profile.isNullOrEmpty()) {
            return
        }
        showLoading()
        viewModelScope.launch {
            val result = createUserUseCase.registerUser(UserCreationRequest(profile, null, null, null))
            // Loading is hidden before the status check, so it is hidden on both the success path
            // and the error path.
            hideLoading()
            if (updateLiveDataAndCheckStatus(statusLiveData, Resource(result.status), result)) {
                registrationSuccess.value = Resource(true)
            } else {
                errorMessage.value = Resource(result.status.message)
            }
        }
    }

    fun validateFields(map: HashMap<String?, Any?>, fieldName: String, fieldValue: String) {
        // The second element is an index into the owning list, with -1 meaning no position has
        // been found yet. The first element is true when the position is in basic info and false
        // when it is in address items.
        var validationResult = Pair(true, -1)
        // Despite its name, this flag becomes true whenever some check reports a problem, and that
        // sends control to the validation-result branch instead of building key values.
        var allValid = false
        basicInfoLiveData.value?.let { items ->
            val validationVerification =
                this.validateInputs(
                    fieldName, fieldValue,
                    InputFormUtils.filterQualifiedVisible(items).filterIsInstance(
                        InputConfigResponse::class.java
                    ).filter(
                        { inputConfig -> !inputConfig.isNrcPhoto && inputConfig.dataType != FormComponentType.REFERENCE_POLICY.name }
                    )
                )
            // When validateInputs returns true in its first element, its second element is treated
            // as a field key and resolved to that item's index in the full basic-info list.
            allValid = allValid || validationVerification.first
            if (validationVerification.first) {
                validationResult =
                    Pair(true, items.indexOfFirst { it.key == validationVerification.second })
            }
        }
        // Reassigning the same value makes LiveData notify its observers again, so the list is
        // redrawn after validateInputs has changed item state.
        basicInfoLiveData.value = basicInfoLiveData.value
        basicInfoLiveData.value?.filter { it.isNrcPhoto }?.forEach {
            // A mandatory NRC photo field that is visible by condition and has no entry in the map
            // is flagged with an error. Any other NRC photo field has its flag cleared.
            if (it.isShowByCondition && it.isMandatory == true && map.get(it.key) == null) {
                it.isShowError = true
                // False is posted here only while the flag is still false. This is the first error
                // raised in this call, because the flag is set to true just below.
                if (!allValid) {
                    booleanResultLiveData.value = Resource(
                        false
                    )
                }
                allValid = true
                basicInfoLiveData.value?.indexOfFirst { item ->
                    item.isShowByCondition && item.key == it.key
                }?.let { index ->
                    validationResult =
                        if (validationResult.second!! == -1 || index < validationResult.second!!) {
                            Pair(true, index)
                        } else validationResult
                }
            } else it.isShowError = false
        }
        basicInfoLiveData.value = basicInfoLiveData.value

        addressItemsLiveData.value?.let { items ->
            val validationVerification =
                this.validateInputs(
                    fieldName, fieldValue,
                    items.filter { it.hasCondition == true && it.isShowByCondition && !it.isNrcPhoto || (it.hasCondition == false && !it.isNrcPhoto) })
            allValid = allValid || validationVerification.first
            if (validationVerification.first) {
                // An address position is used only when basic info produced none, so basic-info
                // errors come first.
                if (validationResult.second!! == -1) {
                    validationResult =
                        Pair(false, items.indexOfFirst { it.key == validationVerification.second })
                }
            }
        }
        addressItemsLiveData.value = addressItemsLiveData.value
        // While a submission is in progress, unitLiveData is pinged and the validation-result
        // branch is always taken.
        if (isSubmitting) {
            unitLiveData.value = Unit
            allValid = true
        }
        if (allValid)
            validationResultLiveData.value = Resource(validationResult)
        else {
            val list =
                mutableListOf<InputConfigResponse>()
            basicInfoLiveData.value?.let {
                list.addAll(InputFormUtils.filterQualifiedVisible(it).filterIsInstance(
                    InputConfigResponse::class.java
                ).filter { it.dataType != FormComponentType.REFERENCE_POLICY.name }
                )
            }
            addressItemsLiveData.value?.let {
                list.addAll(it.filter { it.hasCondition == true && it.isShowByCondition || it.hasCondition == false })
            }
            val keyValues = arrayListOf<KeyValue>()
            // NRC photo fields and items flagged isDropDownHasValue are left out. Items whose key
            // is null are skipped just below.
            list.filterNot { it.isNrcPhoto || it.isDropDownHasValue }
                .forEach {
                    if (it.key == null)
                        return@forEach
                    else if (it.dataType == FieldType.DATE.type)
                        // A date field is sent as the time of the parsed date, or as null when
                        // parseDate gives null, in which case the final filter drops it.
                        keyValues.add(
                            KeyValue(
                                it.key,
                                parseDate(it.value)?.time
                            )
                        )
                    else if (it.dataType == FieldType.DROPDOWN.type)
                        // The listed province, city, district, commune and additional_field_1
                        // address keys, and any dropdown without options, send their raw value
                        // instead of an option lookup.
                        if (!it.options.isNullOrEmpty() && it.key != "address.current_address.province" && it.key != "address.permanent_address.province" && it.key != "address.current_address.city" && it.key != "address.permanent_address.city" && it.key != "address.current_address.district"
                            && it.key != "address.permanent_address.district" && it.key != "address.current_address.commune" && it.key != "address.permanent_address.commune" && it.key != "address.current_address.additional_field_1" && it.key != "address.permanent_address.additional_field_1"
                        ) {
                            // Send the matching option's value; skip the field when no option matches
                            it.options?.firstOrNull { option -> option.value == it.value || option.label == it.value }
                                ?.value?.let { optionValue ->
                                    keyValues.add(KeyValue(it.key, optionValue))
                                }
                        } else keyValues.add(KeyValue(it.key, it.value))
                    else if (it.dataType == FieldType.PHONE_NUMBER.type)
                    /**Remove space for phone number fields*/
                        keyValues.add(
                            KeyValue(
                                it.key, (it.value ?: "").replace(" ", "")
                            )
                        )
                    else if (it.dataType == FieldType.MM_NRC.type) {
                        // An NRC field sends the string built by buildNrcString, followed by any
                        // entries that addLocalKeyValue appends for the same item.
                        keyValues.add(KeyValue(it.key, it.buildNrcString()))
                        keyValues.addLocalKeyValue(it)
                    } else keyValues.add(KeyValue(it.key, it.value?.trim()))
                }
            keyValues.add(KeyValue("primary_mobile_number", null))
            // Pairs with a blank key, a null value or an empty string value are dropped. For
            // example, ("a", "") is removed, while ("b", 0L) is kept because it is not a String.
            keyValuesLiveData.value = Resource(
                keyValues
                    .filterNot { it.key.isNullOrBlank() }
                    .filter { it.value != null && (it.value !is String || (it.value as String).length > 0) }
                        as MutableList<KeyValue>
            )
        }
    }
}
