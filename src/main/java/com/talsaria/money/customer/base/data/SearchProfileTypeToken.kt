package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse
import vl.a_2

/**
 * Gives Gson the full generic response type for profile search error bodies.
 */
class SearchProfileTypeToken :
    a_2<BaseResponseModel<SearchProfileResponse>>()
