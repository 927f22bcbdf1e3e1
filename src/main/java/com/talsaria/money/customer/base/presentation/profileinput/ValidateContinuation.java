/*
 * Holds the resume state for ProfileInputViewModel.applyProfileConfig, with three int slots and
 * one object slot beside result and label. invokeSuspend records the resume value, sets label's
 * sign bit and re-enters that method.
 */
package com.talsaria.money.customer.base.presentation.profileinput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Continuation for applyProfileConfig */
public final class ValidateContinuation extends gq.c_2 {
    int savedInt1;
    int savedInt2;
    Object savedValue;
    int savedInt0;
    Object result;
    int label;
    final ProfileInputViewModel viewModel;

    public ValidateContinuation(ProfileInputViewModel viewModel, Continuation<? super ValidateContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so the call receives only this continuation.
        return ProfileInputViewModel.applyProfileConfig(this.viewModel, null, null, this);
    }
}
