/*
 * Captures the full generic type BaseResponseModel<BankListResponse> so that Gson can deserialize
 * error bodies into it.
 */
package com.talsaria.money.customer.fundinvn.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundinvn.data.response.BankListResponse
import com.google.gson.reflect.TypeToken

class BankSearchResponseType : TypeToken<BaseResponseModel<BankListResponse>>()
