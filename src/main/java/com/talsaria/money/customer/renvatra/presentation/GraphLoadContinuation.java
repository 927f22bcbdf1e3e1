/*
 * Continuation for loadRenvaTraFlow that holds the view model, the resume label, the last result
 * and the saved L$0. On resume it re-enters the static loadRenvaTraFlow with itself.
 */
package com.talsaria.money.customer.renvatra.presentation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GraphLoadContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object L$0;
    final RenvaTraGraphViewModel viewModel;

    public GraphLoadContinuation(RenvaTraGraphViewModel renvaTraGraphViewModel, Continuation<? super GraphLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = renvaTraGraphViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object loadRenvaTraFlow;
        this.result = result;
        // Sets the sign bit of label to mark this continuation as resuming before handing it back
        // to loadRenvaTraFlow.
        this.label |= Integer.MIN_VALUE;
        // Whatever loadRenvaTraFlow returns, either a value or the suspension marker, is passed
        // straight back to the caller.
        loadRenvaTraFlow = RenvaTraGraphViewModel.loadRenvaTraFlow(this.viewModel, this);
        return loadRenvaTraFlow;
    }
}
