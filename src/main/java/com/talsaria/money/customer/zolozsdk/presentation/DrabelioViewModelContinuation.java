package com.talsaria.money.customer.zolozsdk.presentation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state for DrabelioViewModel.fetchCustomerProfile. The result and label fields are read
 * back when it resumes.
 */
public final class DrabelioViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final DrabelioViewModel viewModel;

    public DrabelioViewModelContinuation(DrabelioViewModel viewModel,
                               kotlin.coroutines.Continuation<? super DrabelioViewModelContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Stores the resumed value before re-entering the suspending function.
        this.result = $result;
        // High bit marks the call below as a resumption of this continuation
        this
                .label |= Integer.MIN_VALUE;
        final Object result = DrabelioViewModel.fetchCustomerProfile(this.viewModel, this);
        return result;
    }
}
