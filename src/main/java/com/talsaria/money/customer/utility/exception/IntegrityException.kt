/*
 * An Exception subclass that carries only a message, with no cause.
 */
package com.talsaria.money.customer.utility.exception

class IntegrityException(message: String) : Exception(message)
