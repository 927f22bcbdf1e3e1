/*
 * Gives Gson the complete BaseResponseModel<SearchProfileResponse> type, which a plain class
 * literal would lose to erasure.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse
import com.google.gson.reflect.TypeToken

class SearchProfileTypeToken :
    TypeToken<BaseResponseModel<SearchProfileResponse>>()
