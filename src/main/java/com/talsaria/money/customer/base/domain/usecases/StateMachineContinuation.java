/*
 * Keeps the resumed value, the current step label and any saved state between suspensions, then
 * re-enters resolveServiceStatus on the held use case.
 */
package com.talsaria.money.customer.base.domain.usecases;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state for KycAccessUseCaseImpl.resolveServiceStatus.
 */
public final class StateMachineContinuation extends gq.c_2 {
    
    Object result;
    int label;
    Object savedState;
    final KycAccessUseCaseImpl kycAccessUseCase;
    
    public StateMachineContinuation(KycAccessUseCaseImpl useCase, Continuation<? super StateMachineContinuation> completion) {
        super(completion);
        this.kycAccessUseCase = useCase;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object input) {
        this.result = input;
        // Sets the top bit of label and keeps the low step bits.
        label |= Integer.MIN_VALUE;
        // Passes this object as the continuation, with null as the first argument.
        return kycAccessUseCase.resolveServiceStatus(null, this);
    }
}
