/*
 * States of the beneficiary list. EditState and ViewState each carry the row items. FailedState
 * and IdleState are singletons with no data. Equality for the two data states depends on their
 * list contents, so a new state with an equal list compares equal to the previous one.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary

sealed class BeneficiaryListState {

    class EditState(
        beneficiaries: List<SelectBeneficiaryItem>
    ) : BeneficiaryListState() {

        val beneficiaries: List<SelectBeneficiaryItem> = beneficiaries

        override fun toString(): String {
            return "Edit(beneficiaries=$beneficiaries"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check keeps an EditState and a ViewState with the same list unequal, even
            // though their hash codes match.
            if (other !is BeneficiaryListState.EditState) return false
            if (beneficiaries != other.beneficiaries) return false
            return true
        }

        override fun hashCode(): Int {
            return beneficiaries.hashCode()
        }

    }

    object FailedState : BeneficiaryListState()

    object IdleState : BeneficiaryListState()

    class ViewState(
        beneficiaries: List<SelectBeneficiaryItem>
    ) : BeneficiaryListState() {

        val beneficiaries: List<SelectBeneficiaryItem> = beneficiaries

        override fun toString(): String {
            return "View(beneficiaries=${beneficiaries}"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BeneficiaryListState.ViewState) return false
            if (beneficiaries != other.beneficiaries) return false
            return true
        }

        override fun hashCode(): Int {
            return beneficiaries.hashCode()
        }

    }

}
