/*
 * Captures BaseResponseModel<Any> as a runtime Type so Gson can decode cancel-order error bodies.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class CancelOrderResponseType: TypeToken<BaseResponseModel<Any>>()
