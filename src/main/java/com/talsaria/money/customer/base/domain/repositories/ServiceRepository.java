/*
 * Declares sending a gift-confirmation payload under a string key, either as a suspend function
 * returning an untyped response model or as a raw Flow.
 */
package com.talsaria.money.customer.base.domain.repositories;

import com.talsaria.money.customer.constant.model.response.BaseResponseModel;

import kotlinx.coroutines.flow.Flow;

import api.model.ConfirmGiftRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceRepository {

    @Nullable
    Object sendRequest(@NotNull ConfirmGiftRequest payload, @NotNull String key,
                       @NotNull kotlin.coroutines.Continuation<? super BaseResponseModel<Object>> continuation);

    /**
     * Takes the same payload and key as sendRequest.
     */
    @Nullable
    Flow sendRequestFlow(@NotNull ConfirmGiftRequest request, @NotNull String key);
}
