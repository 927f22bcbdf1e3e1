/*
 * Declares bill-payment data access in two styles. One style is methods returning a raw Flow with
 * no declared element type. The other is Kotlin suspend functions, which Java sees as methods that
 * take a Continuation and return Object. Categories, services, orders and balances each have both
 * forms, and payBill submits a payment request and answers with an order response.
 */
package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.DataBalance;
import com.talsaria.money.customer.constant.model.request.BillPayInfoRequest;
import com.talsaria.money.customer.constant.model.response.BaseCategoryResponse;
import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.constant.model.response.BillPaymentOrderResponse;
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse;
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import api.model.ExecuteOrderRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BillPaymentRepository {

    @Nullable
    Flow getCategoriesFlow();

    @Nullable
    Flow getServiceFlowWith(@NotNull String key, @Nullable ExecuteOrderRequest request);

    @Nullable
    Flow getServiceFlowById(@Nullable Integer id);

    @Nullable
    Flow getServiceFlow(@NotNull String key);

    /**
     * Takes the order id as an int, while getOrderDetail takes it as a String together with an
     * optional category.
     */
    @Nullable
    Flow getOrderFlow(int orderId);

    @Nullable
    Flow getBalanceFlow(int paymentMethodId);

    /**
     * The returned Object is either the response or the coroutine suspension marker, and in the
     * second case the result arrives later through continuation.
     */
    @Nullable
    Object getCategories(int categoryId, boolean isFavorite,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<List<BaseCategoryResponse>>> continuation);

    Object getServiceDetail(@Nullable Integer id,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<ServiceDetailResponse>> continuation);

    @Nullable
    Object getOrderDetail(@NotNull String orderId, @Nullable String category,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<OrderDetailResponse>> continuation);

    Object getBalances(@NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<List<DataBalance>>> continuation);

    /**
     * The request object is required, and the outcome is wrapped in the same base response model
     * as the other suspend calls.
     */
    @Nullable
    Object payBill(@NotNull BillPayInfoRequest billPayInfoRequest,
            @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<BillPaymentOrderResponse>> continuation);
}
