/*
 * Loads one FAQ's detail and the contact options in parallel, then builds the item list for the
 * detail screen. Both requests run as async children inside coroutineScope, so the function
 * resumes only after both finish. Each request stores its response in a local var and updates
 * statusLiveData. Loading is hidden whatever the outcome, and faqListState is set only when both
 * responses report success.
 */
package com.talsaria.money.customer.help.feature.faqdetail

import app.config.ConfigPreferences
import app.help.feature.FaqDetailItem
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ContactUsResponse
import com.talsaria.money.customer.help.R
import resource.Resource
import help.model.HelpInformationData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun FaqDetailViewModel.loadFaqDetail(faqId: Int) {
    var helpResponse: BaseResponseModel<HelpInformationData>? =
        null
    var contactResponse: BaseResponseModel<List<ContactUsResponse>>? =
        null

    coroutineScope {
        awaitAll(
            async {
                // collectLatest leaves helpResponse holding the flow's last emission, and each
                // emission also pushes its status.
                faqRepository.api.getFaqDetail(faqId).collectLatest { response ->
                    helpResponse = response
                    statusLiveData.value = Resource(response.status)
                }
            },
            async {
                contactResponse = (contactRepository.dataSource.getContactUs(
                    ConfigPreferences.getCurrentLanguageCode()
                ))
                // Both branches write statusLiveData, so whichever finishes last sets the final
                // value, and a null status sets it to null.
                statusLiveData.value = contactResponse?.status?.let { Resource(it) }
            }
        )
    }

    hideLoading()

    // If either request failed or had no status, nothing is published and faqListState keeps its
    // previous value.
    if (helpResponse?.status?.isSuccessful == true && contactResponse?.status?.isSuccessful == true) {

        val helpData = helpResponse?.data

        val items = mutableListOf<FaqDetailItem>()

        // Add question and answer
        helpData?.question?.let {
            items.add(FaqDetailItem.QuestionItem(it))
        }
        helpData?.answer?.let {
            items.add(FaqDetailItem.AnswerItem(it))
        }

        // Add contact options
        val contactOptions = contactResponse?.data
        // find takes only the first entry for each action, so any later duplicates are ignored.
        val phoneContact = contactOptions?.find { it.action == "phone" }
        val facebookContact = contactOptions?.find { it.action == "facebook" }

        val contactMap = mutableMapOf<String, ContactUsResponse>()
        phoneContact?.let { contactMap["phone"] = it }
        facebookContact?.let { contactMap["facebook"] = it }

        if (contactMap.isNotEmpty()) {
            items.add(
                FaqDetailItem.DividerItem(
                    topMargin = R.dimen._20sdp,
                    leftMargin = R.dimen._13sdp,
                    rightMargin = R.dimen._13sdp
                )
            )
            items.add(FaqDetailItem.ContactItem2(contactMap))
        }

        // Add related FAQs if any
        val relatedFaqs = helpData?.lstRelatedFaq
        if (!relatedFaqs.isNullOrEmpty()) {
            items.add(
                FaqDetailItem.DividerItem(
                    topMargin = R.dimen._20sdp,
                    leftMargin = R.dimen._13sdp,
                    rightMargin = R.dimen._13sdp
                )
            )
            items.add(FaqDetailItem.DividerItem2)

            // Each related FAQ is followed by a divider with only a left margin. For example, two
            // FAQs add six items, counting the two leading dividers.
            for (faq in relatedFaqs) {
                items.add(FaqDetailItem.FaqEntryItem(faq))
                items.add(
                    FaqDetailItem.DividerItem(leftMargin = R.dimen._13sdp)
                )
            }
        }

        faqListState.value= items
    }
}
