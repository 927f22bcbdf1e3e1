/*
 * Supplies Gson the full generic type BaseResponseModel<Any> for discount-code error bodies.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class ExecuteRequestResponseType: TypeToken<BaseResponseModel<Any>>()
