/*
 * Holds the resume state for ProfileInputViewModel.applyAddressValues. On resume it stores the
 * result, sets the sign bit of label and re-enters that static method.
 */
package com.talsaria.money.customer.base.presentation.profileinput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Continuation for applyAddressValues */
public final class SubmitContinuation extends gq.c_2 {
    Object result;
    int label;
    final ProfileInputViewModel viewModel;

    public SubmitContinuation(ProfileInputViewModel viewModel, Continuation<? super SubmitContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The four address arguments are passed as null, so the call receives only this
        // continuation.
        return ProfileInputViewModel.applyAddressValues(this.viewModel, null, null, null, null, this);
    }
}
