/*
 * Gateway calls that return a township list for a request, a shop search result and the province
 * list, each wrapped in BaseResponseModel. Each method takes a Kotlin Continuation as its last
 * parameter, the Java view of a suspend function, and returns either that result or the coroutine
 * suspension marker.
 */
package app.nearby.api;

import app.agent.PrisaLorResponse;

import app.obvator.LorreRioAgentsShopRequest;
import app.obvator.LorreRioAgentsTownshipRequest;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsProvinceResponse;
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObvaTorApi {
    @Nullable
    Object getTownships(@NotNull LorreRioAgentsTownshipRequest getTownshipRequest, @NotNull Continuation<? super BaseResponseModel<List<LorreRioAgentsTownshipResponse>>> continuation);

    @Nullable
    Object searchObvaTor(@NotNull LorreRioAgentsShopRequest getObvaTorRequest, @NotNull Continuation<? super BaseResponseModel<PrisaLorResponse>> continuation);

    @Nullable
    Object getProvinces(@NotNull Continuation<? super BaseResponseModel<List<LorreRioAgentsProvinceResponse>>> continuation);
}
