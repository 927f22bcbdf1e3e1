package com.talsaria.money.customer.zolozsdk.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.model.kyc.InitResponseModel
import com.google.gson.reflect.TypeToken

/**
 * Provides the type token for deserializing the InitResponseModel.
 *
 * This is necessary for Gson to handle generic types correctly.
 */
class ResultTypeToken : TypeToken<BaseResponseModel<InitResponseModel>>()
