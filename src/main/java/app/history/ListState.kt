/*
 * Closed set of outcomes for loading transaction history, so a when over ListState needs no else
 * branch.
 */
package app.history

import app.model.order.TransactionHistoryPageResponse
import com.talsaria.money.customer.constant.model.response.Status

sealed class ListState {
    data class EmptyList(val isFilterList: Boolean): ListState()
    data class Fail(val status: Status): ListState()
    data class Success(val data: TransactionHistoryPageResponse?) : ListState()
}
