/*
 * Parcelable base for transaction input items whose open members give permissive defaults: no
 * blacklist or validation patterns, text display, always displayed and visible, and never
 * condition-matched. Subclasses override only what they need.
 */
package com.talsaria.money.customer.constant.model

import android.os.Parcelable
import app.shared.model.FieldType
import kotlinx.parcelize.Parcelize

@Parcelize
open class TransInputCommon(@Transient open var viewType: Int = -1): Parcelable {

    open fun blackListRegex(): String? = null

    open val displayType: String
        get() = FieldType.TEXT.type

    open fun getIsDisplay(): Boolean = true

    open fun validationsRegexList(): List<String> = mutableListOf()

    /**
     * Equality is by identity, so two separate instances are never equal even with the same
     * viewType.
     */
    override fun equals(other: Any?) = this === other

    open fun conditionIndexMatchedWith(refItem: TransInputCommon? = null): Boolean {
        return false
    }

    open fun qualifiedToBeVisible(refItem: TransInputCommon? = null): Boolean {
        return true
    }

}
