package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import reflection.TypeHolder

/**
 * Keeps the full generic type so Gson can parse user-creation error bodies despite erasure.
 */
class UserResponseTypeToken : TypeHolder<BaseResponseModel<JsonElement>>()
