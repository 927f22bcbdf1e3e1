/*
 * Gives Gson the full generic type BaseResponseModel<CustomerAuthorizationResponse>, so it can
 * parse token-refresh error bodies.
 */
package com.talsaria.money.customer.network.interceptors

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<BaseResponseModel<CustomerAuthorizationResponse>>()
