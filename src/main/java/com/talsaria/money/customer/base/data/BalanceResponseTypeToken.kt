/*
 * Keeps the generic type of a balance-list response so Gson can parse error bodies into it.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class BalanceResponseTypeToken : TypeToken<BaseResponseModel<List<DataBalance>>>()
