package order.analytics

import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import app.shared.model.isPendingStatus
import app.shared.model.isSuccessStatus
import app.shared.model.isTerminalStatus

// Maps the order status to the label sent with analytics events.
fun OrderDetailResponse.getStatusLabel(): String =
    when {
        // Checks run in order and the first true one picks the label. A null status gives "".
        status?.isSuccessStatus == true -> "Success"
        status?.isPendingStatus == true -> "In progress"
        status?.isTerminalStatus == true -> "Failed"
        else -> ""
    }
