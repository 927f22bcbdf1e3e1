/*
 * Gson maps the id and name keys to a nullable Int id and a nullable name.
 */
package com.talsaria.money.customer.constant.model

import com.google.gson.annotations.SerializedName

data class ProductCommand(
  @SerializedName("id")
  var id: Int? = null,
  @SerializedName("name")
  var name: String? = null
)
