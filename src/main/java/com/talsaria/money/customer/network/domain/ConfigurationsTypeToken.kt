/*
 * A Gson TypeToken subclass that keeps the generic List<ConfigurationsModel> type despite erasure,
 * for parsing.
 */
package com.talsaria.money.customer.network.domain

import com.talsaria.money.customer.constant.model.ConfigurationsModel
import com.google.gson.reflect.TypeToken

class ConfigurationsTypeToken : TypeToken<List<ConfigurationsModel>>(){}
