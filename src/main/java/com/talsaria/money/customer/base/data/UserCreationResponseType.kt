package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * CreateUserFlow2 passes its type to Gson when parsing a failed response's error body.
 */
class UserCreationResponseType :
    TypeToken<BaseResponseModel<JsonElement>>()
