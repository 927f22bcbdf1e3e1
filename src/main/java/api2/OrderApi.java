/*
 * Declares the order calls the app can make: submit a new order, execute or look up an existing
 * order by its code, and load a service menu. Every result comes wrapped in BaseResponseModel.
 */
package api2;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.jalvazo.data.network.response.ExecuteOrderResponse;

import app.mmservice.CreateOrderResponse;
import app.mmservice.ServicesMenuResponse;
import app.request.model.CreateOrderRequest;
import app.request.model.ExecuteOrderRequest;
import app.request.model.ServiceMenuRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderApi {
    /**
     * Each method has the Java shape of a Kotlin suspend function: the Continuation receives the
     * result, and the Object return is either that result or the coroutine suspension marker.
     */
    @Nullable
    Object submitOrder(
            @NotNull CreateOrderRequest body,
            @NotNull Continuation<? super BaseResponseModel<CreateOrderResponse>> continuation
    );

    @Nullable
    Object executeOrder(
            @NotNull String orderCode,
            @NotNull ExecuteOrderRequest body,
            @NotNull Continuation<? super BaseResponseModel<ExecuteOrderResponse>> continuation
    );

    @Nullable
    Object getOrder(
            @NotNull String orderCode,
            @NotNull Continuation<? super BaseResponseModel<Object>> continuation
    );

    @Nullable
    Object getServiceMenu(
            @NotNull ServiceMenuRequest body,
            @NotNull Continuation<? super BaseResponseModel<ServicesMenuResponse>> continuation
    );
}
