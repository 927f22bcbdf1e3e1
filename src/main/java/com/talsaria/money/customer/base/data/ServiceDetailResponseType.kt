package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import com.google.gson.reflect.TypeToken

/**
 * The flow passes its type to Gson when parsing a failed response's error body.
 */
class ServiceDetailResponseType : TypeToken<BaseResponseModel<ServiceDetailResponse>>()
