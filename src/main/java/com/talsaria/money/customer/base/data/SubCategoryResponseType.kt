package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BaseSubCategoryResponse
import com.google.gson.reflect.TypeToken

/**
 * The flow passes its type to Gson when parsing a failed response's error body.
 */
class SubCategoryResponseType :
    TypeToken<BaseResponseModel<BaseSubCategoryResponse>>()
