/*
 * Continuation for the view model's loadKycStatus that holds the view model, the resume label, the
 * last result and the saved L$0. On resume it calls the instance method loadKycStatus with itself.
 */
package com.talsaria.money.customer.renvatra.presentation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GraphRefreshContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    final RenvaTraGraphViewModel viewModel;

    public GraphRefreshContinuation(RenvaTraGraphViewModel renvaTraGraphViewModel, Continuation<? super GraphRefreshContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = renvaTraGraphViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object loadKycStatus;
        this.result = result;
        // Sets the sign bit of label to mark this continuation as resuming before handing it back
        // to loadKycStatus.
        this.label |= Integer.MIN_VALUE;
        // The returned value, either a result or the suspension marker, goes straight back to the
        // caller.
        loadKycStatus = this.viewModel.loadKycStatus(this);
        return loadKycStatus;
    }
}
