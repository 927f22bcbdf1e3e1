/*
 * Keeps BaseResponseModel<File> intact past type erasure so that Gson parses error bodies with
 * typed File data.
 */
package com.talsaria.money.customer.account.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.File
import com.google.gson.reflect.TypeToken

class FileResponseTypeToken : TypeToken<BaseResponseModel<File>>()
