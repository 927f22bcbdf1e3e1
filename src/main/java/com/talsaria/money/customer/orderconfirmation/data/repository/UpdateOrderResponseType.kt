/*
 * Keeps BaseResponseModel<Any> available at runtime for Gson to parse update-order error bodies.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class UpdateOrderResponseType: TypeToken<BaseResponseModel<Any>>()
