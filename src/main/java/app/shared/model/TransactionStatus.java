/*
 * Reduces an order detail response to one of four outcomes; the enum's static fromOrderDetail
 * delegates to StatusFactory, which tests the rollback flag and status string with helper
 * predicates.
 */
package app.shared.model;

import com.talsaria.money.customer.constant.model.response.OrderDetailResponse;
import com.talsaria.money.customer.constant.model.response.OrderDetailResponseKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum TransactionStatus {
    FAIL,
    SUCCESS,
    PENDING,
    UNKNOWN;

    TransactionStatus() {
    }

    @NotNull
    public static final StatusFactory Companion = new StatusFactory();

    @NotNull
    public static TransactionStatus fromOrderDetail(@Nullable OrderDetailResponse response) {
        return StatusFactory.fromOrderDetail(response);
    }

    public static final class StatusFactory {
        @NotNull
        public static TransactionStatus fromOrderDetail(@Nullable OrderDetailResponse response) {
            // A null response or null status becomes an empty string, so the helpers never receive
            // null.
            String status = "";
            if (response != null) {
                String responseStatus = response.getStatus();
                if (responseStatus != null) {
                    status = responseStatus;
                }
            }
            // Checks run in order: a null response, a rollback, or a terminal status gives FAIL
            // before success is tested, then SUCCESS, then PENDING, else UNKNOWN.
            return response == null || OrderDetailResponseKt.isRollingBack(response) || OrderStatusKt.isTerminalStatus(status) ? FAIL : OrderStatusKt.isSuccessStatus(status) ? SUCCESS : OrderStatusKt.isPendingStatus(status) ? PENDING : UNKNOWN;
        }
    }
}
