/*
 * Captures BaseResponseModel<SolvilixBankResponse> as a full parameterized type so Gson can
 * deserialize error bodies.
 */
package com.talsaria.money.customer.solvilix.data.repository

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken
import app.card.model.SolvilixBankResponse

class CardResponseTypeToken : TypeToken<BaseResponseModel<SolvilixBankResponse>>()
