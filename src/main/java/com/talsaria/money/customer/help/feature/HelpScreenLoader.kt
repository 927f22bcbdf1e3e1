package com.talsaria.money.customer.help.feature

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import resource.Resource
import app.config.ConfigPreferences
import app.help.feature.HelpContactFeature
import app.help.feature.HelpHomeFeature
import help.model.ContactUsData
import help.model.FaqCategoryListModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the help screen for [AccountHelpViewModel].
 *
 * Fetches the FAQ categories and the contact-us list in parallel, posts the
 * status of each request, and when both succeed publishes the combined list
 * of help items: title, category list, "helpful" header, then the contact-us
 * entries.
 *
 * Emits showLoading() first and hideLoading() once both requests have finished.
 */
internal suspend fun AccountHelpViewModel.loadHelpScreen() {
    showLoading()

    // Slots to hold each request's result.
    var categoriesHelpResponse: BaseResponseModel<FaqCategoryListModel>? = null
    var contactUsResponse: BaseResponseModel<List<ContactUsResponse>>? = null
    val items = ArrayList<SelectionState>()

    // Both requests run concurrently; a failure in either cancels the other.
    coroutineScope {
        val categoriesJob = async {
            helpRepository.observeLatest()
                .collectLatest { result ->
                    categoriesHelpResponse = result
                }
            // Runs only after the flow completes. collectLatest keeps just the last emitted value,
            // so the status posted is the final one, or none if nothing was emitted.
            categoriesHelpResponse?.let { statusLiveData.setValue(Resource(it.status)) }
        }
        val contactUsJob = async {
            val currentLanguageCode = ConfigPreferences.getCurrentLanguageCode()
            contactUsResponse = customerDataHolder.dataSource.getContactUs(currentLanguageCode)
            // Each request posts its own status, so observers get two updates in whichever order
            // the requests finish.
            contactUsResponse?.let { statusLiveData.setValue(Resource(it.status)) }
        }

        // Rethrows the first failure. The exception then leaves coroutineScope, so nothing below,
        // including hideLoading(), runs.
        awaitAll(categoriesJob, contactUsJob)
    }

    // Items are only published when both requests succeeded and the
    // category data is present.
    if (categoriesHelpResponse?.status?.isSuccessful == true &&
        contactUsResponse?.status?.isSuccessful == true
    ) {
        val categoryListData = categoriesHelpResponse?.data
        if (categoryListData != null) {
            val helpHomeTitle = HelpHomeFeature().apply {
                selectedIndex = HelpItemType.TITLE.value
            }
            items.add(helpHomeTitle)

            // Tags the response object itself rather than a copy before adding it to the list.
            categoryListData.selectedIndex = HelpItemType.CATEGORY.value
            items.add(categoryListData)

            val helpfulHomeTitle = HelpContactFeature().apply {
                selectedIndex = HelpItemType.HELPFUL_TITLE.value
            }
            items.add(helpfulHomeTitle)

            // If the contact data is null, the "helpful" header is still published, just with no
            // entries under it.
            contactUsResponse?.data?.let { contactResponseList ->
                val contactUsDataList = ArrayList<ContactUsData>()
                for (contactUsModel in contactResponseList) {
                    val contactUsData = ContactUsData(
                        contactUsModel.key,
                        contactUsModel.language,
                        contactUsModel.value,
                        contactUsModel.action,
                        contactUsModel.priority,
                        contactUsModel.actionValue,
                        contactUsModel.isButton,
                        contactUsModel.iconUrl
                    )
                    // Each entry is copied into ContactUsData so it can carry the item type the
                    // list needs.
                    contactUsData.selectedIndex = HelpItemType.HELPFUL_ITEM.value
                    contactUsDataList.add(contactUsData)
                }
                items.addAll(contactUsDataList)
            }

            helpItems.setValue(Resource(items))
        }
    }

    hideLoading()
}
