/*
 * Exception thrown by AntiDebugging's checks, carrying only a message.
 */
package com.talsaria.money.customer.utility

class AntiDebugDetectException(message: String) : Exception(message)
