/*
 * A shared lambda that does nothing, used wherever a callback is required.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

val NoOpAction: () -> Unit = {}
