package com.talsaria.money.customer.zolozsdk.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.model.kyc.InitResponse
import com.google.gson.reflect.TypeToken

/**
 * Provides the type token for deserializing the InitResponse.
 *
 * This is necessary for Gson to handle generic types correctly.
 */
class ResultTypeToken : TypeToken<BaseResponseModel<InitResponse>>()
