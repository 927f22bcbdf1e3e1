/*
 * Declares the cancellation calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation, delivers its BaseResponseModel through it, and returns either that result or the
 * coroutine suspended marker. requestCancellation carries a CancelResponse payload; the other two
 * use a bare Object.
 */
package com.talsaria.money.customer.bscanc.domain.repository;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.payment.PaymentCodeRequest2;
import cancel.CancelResponse;

public interface BscancRepository {
    @Nullable
    Object requestCancellation(@NotNull PaymentCodeRequest2 request, @NotNull Continuation<? super BaseResponseModel<CancelResponse>> continuation);

    @Nullable
    Object confirmCancellation(@NotNull String first, @NotNull String second, @NotNull Continuation<? super BaseResponseModel<Object>> continuation);

    @Nullable
    Object fetchStatus(@NotNull Continuation<? super BaseResponseModel<Object>> continuation);
}
