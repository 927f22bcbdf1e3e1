/*
 * Keeps the full generic type so Gson can parse error bodies into
 * BaseResponseModel<AccountMenuData>.
 */
package com.talsaria.money.customer.account.data.network

import menu.AccountMenuData
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken

class GroupResponseTypeToken : TypeToken<BaseResponseModel<AccountMenuData>>()
