/*
 * Wraps one category request in a cold Flow, so each collection runs faqCategoriesRequest once and
 * emits its returned model.
 */
package com.talsaria.money.customer.help.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import help.model.FaqCategoryListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun faqCategoriesFetch(
    helpApiService: FaqApi,
    defaultErrorMessage: String?,
): Flow<BaseResponseModel<FaqCategoryListModel>> =
    flow {
        // withContext moves only the request onto the IO dispatcher, while emit stays in the
        // collector's context as Flow requires.
        emit(
            withContext(Dispatchers.IO) {
                faqCategoriesRequest(helpApiService, defaultErrorMessage)
            },
        )
    }
