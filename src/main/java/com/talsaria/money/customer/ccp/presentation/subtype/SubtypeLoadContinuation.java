/*
 * Holds the suspended state of CCPSubtypeViewModel.loadSubtypes, carrying the view model and the
 * resumed value, so that call can continue when resumed.
 */
package com.talsaria.money.customer.ccp.presentation.subtype;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.ResumableContinuation;
import kotlin.coroutines.Continuation;

public final class SubtypeLoadContinuation extends ResumableContinuation {

    final CCPSubtypeViewModel viewModel;
    Object result;
    int label;
    Object spilledState;


    public SubtypeLoadContinuation(CCPSubtypeViewModel ccpSubtypeViewModel,
                            Continuation<? super SubtypeLoadContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = ccpSubtypeViewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets only the top bit and keeps the state index in the low bits; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return CCPSubtypeViewModel.loadSubtypes(viewModel, this);
    }
}
