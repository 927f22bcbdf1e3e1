package com.talsaria.money.customer.base.domain.repositories;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment2.CreateOrderPaymentCodeRequest;
import payment2.VerifyPaymentCodeRequest;

public interface RequestRepository {

    /**
     * Unlike fetchDataWithParams, the request may be null here.
     */
    @Nullable
    f0_2 fetchData(@Nullable CreateOrderPaymentCodeRequest param);
    @Nullable
    f0_2 fetchDataWithParams(@NotNull VerifyPaymentCodeRequest param);

}
