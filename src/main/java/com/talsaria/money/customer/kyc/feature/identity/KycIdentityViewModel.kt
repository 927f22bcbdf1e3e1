/*
 * Keeps the identity step's form configs and the click events from the KYC type list.
 * applyProfileResponse stores the basic-info and NRC photo configs, fills a default id type and
 * publishes both. filterInputConfigs then uses those stored lists to work out which photo and
 * selfie items still need capturing for an account type. applyProfileResponse must run first;
 * otherwise both lists are null and filterInputConfigs returns null.
 */
package com.talsaria.money.customer.kyc.feature.identity

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.KycType
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.talsaria.money.customer.kyc.feature.KycViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject

@HiltViewModel
class KycIdentityViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Read by KycTypeAdapter when binding the toggle row to choose between the view-less and
     * view-all label.
     */
    var isExpanded : Boolean = false

    val oneLineClickEvent = MutableLiveData<Resource<KycType>>()
    val viewAllClickEvent = MutableLiveData<Resource<KycType>>()
    val profileResultLiveData = MutableLiveData<Resource<ProfileInputConfigResponse?>>()
    val inputConfigsLiveData = MutableLiveData<List<InputConfigResponse>>()

    /**
     * These stay null until applyProfileResponse stores them.
     */
    var basicInfoConfigs: List<InputConfigResponse>? = null
    var nrcPhotoConfigs: List<InputConfigResponse>? = null
    /**
     * Replaced on every filterInputConfigs call with the filtered basic-info items, which include
     * both selfie and signature entries.
     */
    var selfieItems: List<InputConfigResponse>? = null

    /***
     * Filters the NRC photo configs and the still empty selfie/signature configs for the given account type.
     * */
    fun filterInputConfigs(accountType: String?, kycActivityViewModel: KycViewModel): MutableList<InputConfigResponse>? {

        // Stays -1 when there is no id type config, so conditional rows then match only
        // refRowIndex 0. If several configs match, the last index wins.
        var idTypeIndex = -1

        basicInfoConfigs?.forEachIndexed { index, config ->
            if (config.key == "additional.additional_id_type") {
                idTypeIndex = index
            }
        }

        // Clear all selected values

        if (kycActivityViewModel.shouldClearValues) {

            // Clearing changes the shared config objects themselves. The list already published in
            // inputConfigsLiveData holds these same objects, and since clearing runs before
            // filtering, every cleared config passes the blank checks below.
            nrcPhotoConfigs?.forEach { inputConfigResponse ->
                inputConfigResponse.value = ""
            }

            basicInfoConfigs?.forEach { inputConfigResponse ->
                inputConfigResponse.value = ""
            }
        }

        // A conditional row is kept only when refRowIndex equals idTypeIndex + 1, compareValue
        // equals accountType and the value is blank. For example, idTypeIndex 2 requires
        // refRowIndex 3. A conditional row that misses falls through to the last line and is
        // dropped, and so is a row whose hasCondition is null. Rows with hasCondition false are
        // kept whatever their value.
        val filteredNrcPhoto = nrcPhotoConfigs?.filter { inputConfigResponse ->
            if (inputConfigResponse.hasCondition != null && inputConfigResponse.hasCondition == true) {
                if (inputConfigResponse.refRowIndex != null && inputConfigResponse.refRowIndex == idTypeIndex + 1) {
                    return@filter inputConfigResponse.compareValue == accountType && inputConfigResponse.value.isNullOrBlank()
                }
            }
            return@filter inputConfigResponse.hasCondition == false
        }

        // This uses the same condition rule as above, but every kept item must also be blank and
        // displayed, and must be either the selfie-with-id item or a signature item drawn by hand.
        val filteredBasicInfo = basicInfoConfigs?.filter { inputConfigResponse ->
            val isFilter = when {
                inputConfigResponse.hasCondition == false -> true
                inputConfigResponse.hasCondition == true -> {
                    inputConfigResponse.refRowIndex != null && inputConfigResponse.refRowIndex == idTypeIndex + 1 && inputConfigResponse.compareValue == accountType
                }
                else -> false
            }
            return@filter isFilter && inputConfigResponse.value.isNullOrBlank() && (
                    inputConfigResponse.key == "kyc.selfie_with_id" ||
                            (inputConfigResponse.key == "additional.signature" && inputConfigResponse.dataType == "draw_capture")) && inputConfigResponse.isDisplay == true
        }
        selfieItems = filteredBasicInfo
        // The result is the filtered NRC photos plus only the selfie items. Signature items are
        // left out here and can be reached only through selfieItems.
        var mutableList = filteredNrcPhoto?.toMutableList()
        val filteredList = filteredBasicInfo?.filter { selfiWithIdKey -> (selfiWithIdKey.key == "kyc.selfie_with_id") }
        if (filteredList != null) {
            // This creates the list when there are no NRC photo configs but basic-info items
            // remain.
            if (mutableList == null) {
                mutableList = ArrayList()
            }
            mutableList.addAll(filteredList)
        }
        return mutableList
    }

    /**
     * A null response sets both lists to null and posts Resource(null).
     */
    fun applyProfileResponse(response: ProfileInputConfigResponse?) {
        basicInfoConfigs = response?.basicInfo
        nrcPhotoConfigs = response?.nrcPhotoConfig
        val idTypeTemplate =
            basicInfoConfigs?.find { inputConfig -> inputConfig.key == "additional.additional_id_type" }
        // Use the default value when no value is set.
        if (idTypeTemplate?.defaultValue != null && idTypeTemplate.value.isNullOrBlank()) {
            idTypeTemplate.value = idTypeTemplate.defaultValue
        }
        // Both LiveData values are set synchronously with setValue, which must be called on the
        // main thread.
        profileResultLiveData.value = Resource(response)
        inputConfigsLiveData.value = basicInfoConfigs
    }
}
