package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import vl.a_2

/**
 * CreateUserFlow2 passes b to Gson when parsing a failed response's error body.
 */
class UserCreationResponseType :
    a_2<BaseResponseModel<JsonElement>>()
