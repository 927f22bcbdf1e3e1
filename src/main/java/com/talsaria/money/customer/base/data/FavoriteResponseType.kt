/*
 * Holds BaseResponseModel<Favorite?> as a runtime Type so Gson can parse error bodies despite
 * generic erasure.
 */
package com.talsaria.money.customer.base.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.Favorite
import com.google.gson.reflect.TypeToken

class FavoriteResponseType : TypeToken<BaseResponseModel<Favorite?>>()
