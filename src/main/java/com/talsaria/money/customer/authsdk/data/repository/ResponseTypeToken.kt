/*
 * Gives Gson the full generic type BaseResponseModel<CheckUserResponse> for parsing error bodies.
 */
package com.talsaria.money.customer.authsdk.data.repository

import com.talsaria.money.customer.auth.data.entity.response.CheckUserResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class ResponseTypeToken :
    TypeToken<BaseResponseModel<CheckUserResponse>>()
