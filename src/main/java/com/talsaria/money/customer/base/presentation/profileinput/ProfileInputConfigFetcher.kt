/*
 * Loads the profile form config for a template in the current language and hands it to the view
 * model. Each emitted resource is first scanned for mm NRC items, so the NRC config is loaded
 * before any item is filled. Then the status is posted. On a usable result, either the
 * personal-information section alone is prepared for the MY_IR_TRUEMONEY OCR provider, or the
 * whole config goes to applyProfileConfig. Loading is shown when collection starts, and an
 * upstream error hides it and ends the flow without rethrowing.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import com.talsaria.money.customer.base.extensions.populateNrcOptions
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.ProfileInputConfigFlow
import com.talsaria.money.customer.network.R
import app.shared.model.PaymentProvider
import resource.Resource

/**
 * templateId chooses the form to fetch, and idType is passed on to the condition logic.
 */
class ProfileInputConfigFetcher(
    private val viewModel: ProfileInputViewModel,
    private val templateId: Int,
    private val idType: String
) {
    suspend fun fetchConfig() {
        ProfileInputConfigFlow(
            ApiServiceProvider,
            ApiServiceProvider.getAppContext().getString(R.string.network_string_default_error),
            templateId,
            ConfigPreferences.getCurrentLanguageCode()
        ).toFlow().onStart {
            viewModel.showLoading()
        }.catch {
            viewModel.hideLoading()
        }.collect { resource ->
            // Load the NRC config first when any returned item needs it
            resource.data?.let { data ->
                val items = arrayListOf<InputConfigResponse>()
                // Items from all four sections are merged only to test for an mm NRC item; null
                // sections are skipped.
                data.basicInfo?.let { items.addAll(it) }
                data.addressConfig?.let { items.addAll(it) }
                data.personalInformation?.let { items.addAll(it) }
                data.nrcPhotoConfig?.let { items.addAll(it) }
                if (viewModel.hasMmNrcItem(items)) {
                    viewModel.loadMmNrcConfig()
                }
            }
            // A false result stops handling of this emission only, and later emissions are still
            // collected.
            if (!updateLiveDataAndCheckStatus(viewModel.statusLiveData, Resource(resource.status), resource)) return@collect
            if (viewModel.ocrProvider == PaymentProvider.MY_IR_TRUEMONEY) {
                resource.data?.let {
                    viewModel.profileConfigLiveData.value = it
                    // The personalInformation list itself is cast and its items are edited in
                    // place, so the config just set in profileConfigLiveData shows the same
                    // changes.
                    @Suppress("UNCHECKED_CAST")
                    viewModel.personalItems = it.personalInformation as MutableList<InputConfigResponse>?
                    viewModel.personalItems?.forEach { item ->
                        item.category = "personal_information"
                        if (item.dataType == "mm_national_id") {
                            // Options come from the current mmNrcConfigLiveData value, which is
                            // why the NRC config load runs earlier in this emission.
                            item.populateNrcOptions(viewModel.mmNrcConfigLiveData.value)
                        }
                    }
                    ProfileInputViewModel.setPhoneRegex(viewModel.personalItems)
                    // Conditions for idType are applied before default values.
                    viewModel.applyConditions(idType, viewModel.personalItems)
                    viewModel.applyDefaultValues(viewModel.personalItems)
                    // In this mode only the personal items appear, placed into addressLiveData,
                    // while the address section stays hidden.
                    viewModel.showAddressSection = false
                    viewModel.addressLiveData.value = viewModel.personalItems
                }
            } else viewModel.applyProfileConfig(resource.data, idType)
        }
    }
}
