/*
 * Describes navigation from the transaction list to the date filter bottom sheet. It carries a
 * fixed action id and a Bundle with the back-date limit and optional start and end dates.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.transactionhistory.R

public data class TransactionhistoryListToDateFilterBottomsheet(
    public val backDate: Int = 0,
    public val startDate: String? = null,
    public val endDate: String? = null,
) : NavDirections {
    public override val actionId: Int =
            R.id.transactionhistory_list_to_date_filter_bottomsheet

    /**
     * Builds a new Bundle on each read, and null dates are still put under their keys.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("backDate", this.backDate)
            result.putString("startDate", this.startDate)
            result.putString("endDate", this.endDate)
            return result
        }
}
