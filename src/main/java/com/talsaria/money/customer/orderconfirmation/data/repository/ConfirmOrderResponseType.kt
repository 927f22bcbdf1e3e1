/*
 * Subclasses TypeToken so BaseResponseModel<Any> survives erasure for decoding confirm-order error
 * JSON.
 */
package com.talsaria.money.customer.orderconfirmation.data.repository

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class ConfirmOrderResponseType: TypeToken<BaseResponseModel<Any>>()
