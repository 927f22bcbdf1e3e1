/*
 * Holds the suspended state of the view model's createGift coroutine between resumptions. Each
 * resume stores the delivered result and re-enters createGift with this object.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateGiftViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Receiver passed back into the static createGift on every resume.
     */
    final com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftViewModel viewModel;
    /**
     * savedInt and savedObj0 to savedObj2 keep createGift's locals alive across a suspension.
     */
    int savedInt;
    java.lang.Object result;
    /**
     * Index of the suspension point that createGift jumps back to when it resumes.
     */
    int label;
    java.lang.Object savedObj0;
    java.lang.Object savedObj1;
    java.lang.Object savedObj2;
    
    public CreateGiftViewModelContinuation(com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftViewModel viewModel,
    kotlin.coroutines.Continuation<? super com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftViewModelContinuation> completion) {
        super((kotlin.coroutines.Continuation)completion);
        this.viewModel = viewModel;
    }
    
    @Nullable
    @java.lang.Override
    public final java.lang.Object invokeSuspend(@NotNull
    java.lang.Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended state machine
        this.label |= 0x80000000;
        // Passes null for the original argument, because createGift reads its state from this
        // continuation when it resumes.
        return com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftViewModel.createGift(this.viewModel, null, this);
    }
}
