/*
 * Keeps the generic type BaseResponseModel<Any> for Gson when it parses error bodies.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<BaseResponseModel<kotlin.Any>>()
