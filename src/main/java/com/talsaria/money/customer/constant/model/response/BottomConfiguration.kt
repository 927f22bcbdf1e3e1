/*
 * Declares an empty class with no properties or behavior.
 */
package com.talsaria.money.customer.constant.model.response

class BottomConfiguration
