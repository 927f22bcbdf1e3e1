package com.talsaria.money.customer.utility.ext

import com.google.gson.Gson

/**
 * Gson extension method for serialization of object
 */
fun Any.toJson(): String = Gson().toJson(this)

/**
 * Blank strings count as empty. For any other non-null type, even an empty collection, this
 * returns false.
 */
fun Any?.isNullOrEmpty(): Boolean {
  return when (this) {
    is String -> this.isBlank()
    else -> this == null
  }
}
