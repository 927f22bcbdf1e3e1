/*
 * Adds an exit flag that defaults to false. Because it is a data class, equality compares
 * isExitSystem rather than identity.
 */
package com.talsaria.money.customer.constant.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransItemWarningModel(
    var isExitSystem: Boolean = false
) : TransInputCommon()
