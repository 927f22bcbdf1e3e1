package com.talsaria.money.customer.fundinvn.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundinvn.data.response.BankListResponse
import vl.a_2

/**
 * Fixes the type argument BaseResponseModel<BankListResponse> for parsing error bodies in
 * searchBanks.
 */
class BankSearchResponseType : a_2<BaseResponseModel<BankListResponse>>()
