/*
 * Defines two constants, RESOURCE and STRING, for tagging what kind of text value something is.
 */
package com.talsaria.money.customer.constant.model

enum class StringType {
    RESOURCE,
    STRING
}
