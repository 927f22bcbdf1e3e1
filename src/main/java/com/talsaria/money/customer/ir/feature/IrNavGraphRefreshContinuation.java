/*
 * Holds the suspended state of IrNavGraphViewModel.refreshKycStatus. On completion, invokeSuspend
 * records the outcome, flags the label as a resume and re-enters refreshKycStatus with this
 * object.
 */
package com.talsaria.money.customer.ir.feature;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation of IrNavGraphViewModel.refreshKycStatus.
 */
public final class IrNavGraphRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Outcome delivered to invokeSuspend, stored for refreshKycStatus to pick up when it
     * continues.
     */
    Object result;
    int label;
    final IrNavGraphViewModel navGraphViewModel;

    public IrNavGraphRefreshContinuation(IrNavGraphViewModel viewModel, Continuation<? super IrNavGraphRefreshContinuation> continuation) {
        super(continuation);
        this.navGraphViewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit is the Kotlin marker for a resumed call, and the remaining bits keep the
        // step to return to.
        this.label |= Integer.MIN_VALUE;
        return this.navGraphViewModel.refreshKycStatus(this);
    }
}
