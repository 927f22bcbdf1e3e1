package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import vl.a_2

/**
 * The flow passes b to Gson when parsing a failed response's error body.
 */
class ServiceDetailResponseType : a_2<BaseResponseModel<ServiceDetailResponse>>()
