package com.talsaria.money.customer.zolozsdk.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import com.google.gson.reflect.TypeToken

/**
 * Type token for the [BaseResponseModel] containing [CheckResultResponseModel].
 *
 * This is primarily used with Gson to correctly deserialize a JSON response
 * into the specified generic type.
 */
class CheckResultTypeToken : TypeToken<BaseResponseModel<CheckResultResponseModel>>()
