package com.talsaria.money.customer.account.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import json.GenericType
import app.merchant.ProfileResponse

/**
 * Subclassing fixes the full generic type at runtime, so Gson can build the nested
 * ProfileResponse.
 */
class UserConfigResponseTypeToken : GenericType<BaseResponseModel<ProfileResponse>>()
