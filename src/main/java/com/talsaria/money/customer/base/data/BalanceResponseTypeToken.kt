package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import reflection.TypeHolder

/**
 * Keeps the full generic type so Gson can parse balance error bodies despite erasure.
 */
class BalanceResponseTypeToken : TypeHolder<BaseResponseModel<List<DataBalance>>>()
