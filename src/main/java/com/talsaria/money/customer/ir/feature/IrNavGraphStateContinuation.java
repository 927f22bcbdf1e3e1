/*
 * Holds the suspended state of IrNavGraphViewModel.loadPartnerAndCountry. When the awaited work
 * completes, invokeSuspend saves the outcome, flags the label and calls loadPartnerAndCountry
 * again with this same continuation.
 */
package com.talsaria.money.customer.ir.feature;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of IrNavGraphViewModel.loadPartnerAndCountry.
 */
public final class IrNavGraphStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Outcome passed to invokeSuspend, read by loadPartnerAndCountry when it continues.
     */
    Object result;
    int label;
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    final IrNavGraphViewModel navGraphViewModel;

    public IrNavGraphStateContinuation(IrNavGraphViewModel viewModel, Continuation<? super IrNavGraphStateContinuation> continuation) {
        super(continuation);
        this.navGraphViewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit, the Kotlin coroutine marker telling the callee this is a resumption,
        // leaving the low bits as the step index.
        this.label |= Integer.MIN_VALUE;
        return this.navGraphViewModel.loadPartnerAndCountry(this);
    }
}
