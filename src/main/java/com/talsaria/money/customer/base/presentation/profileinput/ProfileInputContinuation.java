/*
 * Holds the resume state for ProfileInputViewModel.loadMmNrcConfig. On each resume it stores the
 * incoming value and flags label. It then calls that static method again, passing this object as
 * the continuation.
 */
package com.talsaria.money.customer.base.presentation.profileinput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Continuation for loadMmNrcConfig */
public final class ProfileInputContinuation extends gq.c_2 {
    Object savedValue;
    Object result;
    int label;
    final ProfileInputViewModel viewModel;

    public ProfileInputContinuation(ProfileInputViewModel viewModel, Continuation<? super ProfileInputContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low 31 bits unchanged,
        // so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ProfileInputViewModel.loadMmNrcConfig(this.viewModel, this);
    }
}
