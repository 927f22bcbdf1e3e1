/*
 * Repository contract for submitting a cashout-code request; submitValtaVia is a Kotlin suspend
 * function, returning the wrapped CashoutCodeResponse or the coroutine suspension marker.
 */
package com.talsaria.money.customer.valtavia.domain.repository;

import cashout.CreateCashoutCodeRequest;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import cashout.response.CashoutCodeResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValtaViaRepository {
    @Nullable
    Object submitValtaVia(@NotNull CreateCashoutCodeRequest request, @NotNull Continuation<? super BaseResponseModel<CashoutCodeResponse>> continuation);
}
