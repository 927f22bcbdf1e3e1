/*
 * Maps an order detail's status to a display label, or to null when the status is null or passes
 * none of the three checks.
 */
package ordertracking

import app.shared.model.isPendingStatus
import app.shared.model.isSuccessStatus
import app.shared.model.isTerminalStatus
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse

val OrderDetailResponse.declineOrderStatus: String?
    get() = status?.let {
        // The checks run top to bottom, so a status that passes several predicates gets the first
        // label: success before pending, pending before terminal.
        when {
            it.isSuccessStatus -> "Success"
            it.isPendingStatus -> "In progress"
            it.isTerminalStatus -> "Failed"
            else -> null
        }
    }
