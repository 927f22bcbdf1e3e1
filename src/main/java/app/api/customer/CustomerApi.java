/*
 * Declares three calls in the Kotlin coroutine calling convention: each takes a request and a
 * Continuation, and the returned Object is either the result or a suspension marker. Every result
 * comes wrapped in BaseResponseModel.
 */
package app.api.customer;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.interbank.request.IRCreateOrderRequest;
import app.interbank.request.IRPreOrderRequest;
import app.interbank.request.ServiceMenuRequest;

import responses.AccountItem;
import responses.LimitResponse;
import responses.ProfileResponse;

public interface CustomerApi {
    /**
     * Sends an IRCreateOrderRequest, and the reply carries a ProfileResponse.
     */
    @Nullable
    Object createOrder(@NotNull IRCreateOrderRequest request, @NotNull Continuation<? super BaseResponseModel<ProfileResponse>> continuation);
    /**
     * Replies with a list of AccountItem for an IRPreOrderRequest.
     */
    @Nullable
    Object getAccounts(@NotNull IRPreOrderRequest request, @NotNull Continuation<? super BaseResponseModel<List<AccountItem>>> continuation);
    /**
     * Replies with a LimitResponse for a ServiceMenuRequest.
     */
    @Nullable
    Object getLimits(@NotNull ServiceMenuRequest request, @NotNull Continuation<? super BaseResponseModel<LimitResponse>> continuation);
}
