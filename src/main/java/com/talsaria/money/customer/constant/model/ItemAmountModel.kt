/*
 * Holds one amount input's state (currency, the user's BigDecimal amount and UI flags) and defers
 * display, visibility conditions, validation regexes and display type to its optional
 * ItemInputDetail. When that detail is null, it falls back to the parent's defaults or to fixed
 * answers.
 */
package com.talsaria.money.customer.constant.model

import app.shared.model.Comparison
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ItemAmountModel(
    var currency: String? = null,
    var amountUser: BigDecimal? = null,
    var itemInputDetail: ItemInputDetail? = null,
    var needFocus: Boolean = false,
    var isFromReload: Boolean = false,
    var notAllowInputDecimal: Boolean = false,
    var notAllowShowErrorIcon: Boolean = false,
    var recommendedAmountsList: List<String> = emptyList(),
    var recommendedAmountsLabel: String = ""
) : TransInputCommon() {

    override fun getIsDisplay(): Boolean {
        // A missing detail counts as displayed.
        return itemInputDetail?.isDisplay ?: true
    }

    override fun qualifiedToBeVisible(refItem: TransInputCommon?): Boolean {
        // Only an ItemInputDetail reference can qualify; null or any other type gives false.
        val detail: ItemInputDetail = refItem as? ItemInputDetail ?: return false
        val valueString = detail.value?.toString()
        // A reference with no value, or whose string form is empty, never qualifies.
        if (valueString.isNullOrEmpty()) return false
        val operation = itemInputDetail?.compareOperation
        // The comparison is lexicographic on strings, so "10" against a compare value of "9" gives
        // a negative result; with no compare value, any non-empty value compares above "".
        val compared = valueString.compareTo(itemInputDetail?.compareValue ?: "")
        return Comparison.matches(compared, operation)
    }

    override fun conditionIndexMatchedWith(refItem: TransInputCommon?): Boolean {
        val detail = refItem as? ItemInputDetail ?: return false
        // With no detail of its own, this matches only a reference whose priority and category are
        // both null.
        return itemInputDetail?.refRowIndex == detail.priority &&
                detail.category == itemInputDetail?.category
    }

    override fun validationsRegexList(): List<String> {
        // The parent's list is used only when there is no detail or the detail yields null.
        return itemInputDetail?.validationsRegexList() ?: super.validationsRegexList()
    }

    override fun blackListRegex(): String? {
        return itemInputDetail?.blackListRegex() ?: super.blackListRegex()
    }

    override val displayType: String
        get() = itemInputDetail?.displayType ?: super.displayType

    // Equality leaves out the recommended amounts list and label.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required.
        if (ItemAmountModel::class.java != other?.javaClass) return false
        // Fields held by the parent must match too.
        if (!super.equals(other)) return false
        other as ItemAmountModel
        if (currency != other.currency) return false
        if (amountUser != other.amountUser) return false
        if (itemInputDetail != other.itemInputDetail) return false
        if (needFocus != other.needFocus) return false
        if (isFromReload != other.isFromReload) return false
        if (notAllowInputDecimal != other.notAllowInputDecimal) return false
        return notAllowShowErrorIcon == other.notAllowShowErrorIcon
    }

    // The hash only uses the input detail's priority and category.
    override fun hashCode(): Int {
        // A null detail, priority or category adds 0, so a model with no detail hashes to 0.
        return (itemInputDetail?.priority?.hashCode() ?: 0) +
                (itemInputDetail?.category?.hashCode() ?: 0)
    }
}
