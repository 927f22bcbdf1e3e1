/*
 * Captures the full generic type BaseResponseModel<ProfileInputConfigResponse> so Gson can parse
 * error bodies despite type erasure.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.google.gson.reflect.TypeToken

class ProfileInputConfigTypeToken :
    TypeToken<BaseResponseModel<ProfileInputConfigResponse>>()
