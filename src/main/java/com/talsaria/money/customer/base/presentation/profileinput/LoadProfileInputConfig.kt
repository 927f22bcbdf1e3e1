/*
 * Loads the profile form configuration for a template in the current language, keeps the raw
 * response in a caller-supplied ref, and fills the form from it. The loading indicator is shown at
 * the start and hidden at the end. The MmNrc config is loaded when any config section contains
 * such an item. After that the status is posted, and the profile is populated only when the status
 * is successful.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import app.config.ConfigPreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.ProfileInputConfigRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.talsaria.money.customer.network.R
import resource.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileInputViewModel.loadProfileInputConfig(
    listProfileInputConfigResult: Ref.ObjectRef<BaseResponseModel<ProfileInputConfigResponse>>,
    templateId: Int
) {
    showLoading()
    val defaultErrorMessage = ApiServiceProvider.getAppContext().getString(R.string.network_string_default_error)
    val language = ConfigPreferences.getCurrentLanguageCode()
    // The request object is the block run on the IO dispatcher, and its result goes into the ref
    // so the caller can read it after this returns.
    listProfileInputConfigResult.element = withContext(
        Dispatchers.IO,
        ProfileInputConfigRequest(defaultErrorMessage, templateId, language)
    )
    listProfileInputConfigResult.element?.let { baseResponse ->
        baseResponse.data?.let { config ->
            val allConfigs = arrayListOf<InputConfigResponse>()
            // The four sections are merged into one list only to check for an MmNrc item.
            config.basicInfo?.let { allConfigs.addAll(it) }
            config.addressConfig?.let { allConfigs.addAll(it) }
            config.personalInformation?.let { allConfigs.addAll(it) }
            config.nrcPhotoConfig?.let { allConfigs.addAll(it) }
            if (hasMmNrcItem(allConfigs)) loadMmNrcConfig()
        }
    }
    statusLiveData.value = Resource(listProfileInputConfigResult.element.status)
    listProfileInputConfigResult.element?.status?.let { status ->
        if (status.isSuccessful) populateProfile(listProfileInputConfigResult.element?.data, false)
    }
    hideLoading()
}
