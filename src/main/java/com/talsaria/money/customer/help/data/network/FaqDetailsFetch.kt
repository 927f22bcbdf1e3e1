/*
 * Wraps one FAQ-details request for the given id in a cold Flow, so each collection emits the
 * returned model once.
 */
package com.talsaria.money.customer.help.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import help.model.HelpInformationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun faqDetailsFetch(
    helpApiService: FaqApi,
    defaultErrorMessage: String?,
    faqId: Int,
): Flow<BaseResponseModel<HelpInformationData>> =
    flow {
        // Only the request runs on the IO dispatcher. emit stays in the collector's context, which
        // Flow requires.
        emit(withContext(Dispatchers.IO) {
            faqDetailsRequest(helpApiService, defaultErrorMessage, faqId)
        })
    }
