/*
 * Carries one chip-button row's date text, count filter, and selection and empty-state flags for a
 * list.
 */
package com.talsaria.money.customer.constant.model

/**
 * The selection flags are nullable but default to false, and the superclass always receives 0.
 */
data class ChipButtonListItem (var dateText: String,
                               var countTypeFilter: Int,
                               var isDateSelected : Boolean? = false,
                               var isTransactionTypeSelected : Boolean? = false,
                               val emptyState : Boolean = false,
                               val emptyStateTransactionType : Boolean = false
) :
    BaseListItem.BaseListDataItem(0)
