/*
 * Gson-serialized payment request that carries a cash type and an order request.
 */
package app.model.payment;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PaymentRequest {
    @SerializedName("cash_type")
    @Nullable
    private String cashType;
    @SerializedName("provider_id")
    @Nullable
    private String providerId;
    @SerializedName("order_request")
    @Nullable
    private ExecuteOrderRequest orderRequest;

    public PaymentRequest(@Nullable String cashType, @Nullable ExecuteOrderRequest paymentOrderRequest) {
        this.cashType = cashType;
        // The constructor takes no provider argument, so providerId is always serialized as null.
        this.providerId = null;
        this.orderRequest = paymentOrderRequest;
    }
}
