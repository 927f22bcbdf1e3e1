/*
 * Runtime Type that lets Gson parse provider error bodies with an Any payload.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class ProviderResponseType : TypeToken<BaseResponseModel<Any?>>()
