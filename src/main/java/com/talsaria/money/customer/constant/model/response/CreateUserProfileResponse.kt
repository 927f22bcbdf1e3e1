/*
 * Holds a mutable, nullable id that defaults to null.
 */
package com.talsaria.money.customer.constant.model.response

data class CreateUserProfileResponse(
    var id: Int? = null,
)
