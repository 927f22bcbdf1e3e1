/*
 * Declares two payment-code requests, each returning a raw, nullable Flow: fetchData takes a
 * nullable create-order request and fetchDataWithParams takes a verify request.
 */
package com.talsaria.money.customer.base.domain.repositories;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment2.CreateOrderPaymentCodeRequest;
import payment2.VerifyPaymentCodeRequest;

public interface RequestRepository {

    @Nullable
    Flow fetchData(@Nullable CreateOrderPaymentCodeRequest param);
    @Nullable
    Flow fetchDataWithParams(@NotNull VerifyPaymentCodeRequest param);

}
