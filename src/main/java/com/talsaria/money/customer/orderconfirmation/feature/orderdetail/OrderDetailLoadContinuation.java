/*
 * Carries OrderDetailViewModel.load across suspension. When the coroutine resumes, invokeSuspend
 * records the resumed value, marks label and calls load again with this object, so load can
 * continue from the state kept here instead of starting over.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderDetailLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    Object stateValue0;
    Object stateValue1;
    final com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailViewModel viewModel;

    public OrderDetailLoadContinuation(com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailViewModel $receiver, Continuation<? super com.talsaria.money.customer.orderconfirmation.feature.orderdetail.OrderDetailLoadContinuation> $completion) {
        // The completion passed to the superclass is resumed when load finally returns a value or
        // throws.
        super((Continuation) $completion);
        viewModel = $receiver;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit tells the suspend function that it is being resumed.
        label |= 0x80000000;
        return OrderDetailViewModel.load(viewModel, null, this);
    }
}
