/*
 * Holds one non-null integer id, with no JSON key annotations.
 */
package com.talsaria.money.customer.constant.model.response

data class CreateUserResponse(
    val id: Int,
)
