/*
 * Holds the suspended state of IrNavGraphViewModel.collectPartnerList. When the awaited work
 * completes, invokeSuspend stores the outcome, marks the label and calls collectPartnerList again
 * with this same object so it can continue.
 */
package com.talsaria.money.customer.ir.feature;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of IrNavGraphViewModel.collectPartnerList.
 */
public final class IrNavGraphLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Outcome passed to invokeSuspend, kept here for collectPartnerList to read when it continues.
     */
    Object result;
    int label;
    Object savedValue;
    final IrNavGraphViewModel navGraphViewModel;

    public IrNavGraphLoadContinuation(IrNavGraphViewModel viewModel, Continuation<? super IrNavGraphLoadContinuation> continuation) {
        super(continuation);
        this.navGraphViewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit, the Kotlin coroutine marker telling the callee this continuation is
        // being resumed rather than passed by a fresh call; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.navGraphViewModel.collectPartnerList(this);
    }
}
