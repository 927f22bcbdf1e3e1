/*
 * Message-only Exception subclass that adds no fields or behaviour.
 */
package com.talsaria.money.customer.utility

class RunTimeIntegrityException(message: String) : Exception(message)
