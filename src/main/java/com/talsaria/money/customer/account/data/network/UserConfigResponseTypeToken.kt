/*
 * Preserves BaseResponseModel<ProfileResponse> past erasure so that Gson can deserialize the
 * nested ProfileResponse type.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.merchant.ProfileResponse
import com.google.gson.reflect.TypeToken

class UserConfigResponseTypeToken : TypeToken<BaseResponseModel<ProfileResponse>>()
