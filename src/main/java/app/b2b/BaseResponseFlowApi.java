/*
 * Declares one suspend-style call, expressed through a Kotlin Continuation, that yields a Flow of
 * base responses wrapping a B2B account mapping.
 */
package app.b2b;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import app.account2.B2BAccountMappingResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseResponseFlowApi {
  @Nullable
  Object fetchBaseResponse(@NotNull Continuation<? super Flow<BaseResponseModel<B2BAccountMappingResponse>>> continuation
  );
}
