/*
 * Gson type token carrying the full generic type of a gift-config response wrapper.
 */
package com.talsaria.money.customer.renvatra.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken
import giftconfig.GiftConfigResponse

class BaseResponseTypeToken: TypeToken<BaseResponseModel<GiftConfigResponse>>()
