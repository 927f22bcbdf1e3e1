/*
 * A Gson TypeToken keeping BaseResponseModel<Any> at runtime, used to parse error bodies.
 */
package com.talsaria.money.customer.network.interceptors

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class ErrorResponseTypeToken : TypeToken<BaseResponseModel<Any>>()
