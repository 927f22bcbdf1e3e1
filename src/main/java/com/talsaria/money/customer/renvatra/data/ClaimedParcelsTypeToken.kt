/*
 * Gson type token carrying the full generic type of a claimed-parcels response wrapper for
 * error-body parsing.
 */
package com.talsaria.money.customer.renvatra.data

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ClaimedParcelsResponse
import com.google.gson.reflect.TypeToken

class ClaimedParcelsTypeToken: TypeToken<BaseResponseModel<ClaimedParcelsResponse>>()
