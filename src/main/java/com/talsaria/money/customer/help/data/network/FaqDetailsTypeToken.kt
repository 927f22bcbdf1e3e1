/*
 * TypeToken subclass that captures BaseResponseModel<HelpInformationData> so Gson keeps the
 * generic type when parsing error bodies.
 */
package com.talsaria.money.customer.help.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.google.gson.reflect.TypeToken
import help.model.HelpInformationData

class FaqDetailsTypeToken : TypeToken<BaseResponseModel<HelpInformationData>>()
