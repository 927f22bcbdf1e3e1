/*
 * A Gson TypeToken subclass that keeps List<DevicePairsModel> available at runtime so Gson can
 * parse lists.
 */
package com.talsaria.money.customer.network.domain

import com.talsaria.money.customer.constant.model.DevicePairsModel
import com.google.gson.reflect.TypeToken

class DevicePairsTypeToken : TypeToken<List<DevicePairsModel>>(){}
