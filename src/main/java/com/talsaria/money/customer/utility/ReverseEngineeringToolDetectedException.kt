/*
 * Exception type holding just a message, with no cause attached.
 */
package com.talsaria.money.customer.utility

class ReverseEngineeringToolDetectedException(message: String) : Exception(message)
