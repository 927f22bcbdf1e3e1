/*
 * Keeps the generic type of a JsonElement response for Gson to parse error bodies.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class UserResponseTypeToken : TypeToken<BaseResponseModel<JsonElement>>()
