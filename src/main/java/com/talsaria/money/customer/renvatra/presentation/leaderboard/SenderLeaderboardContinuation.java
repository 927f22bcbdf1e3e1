/*
 * Kotlin coroutine continuation that keeps the view model, a label and two saved slots between
 * suspensions, and when resumed re-enters handleResponse with itself.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Continuation for RenvatraSenderLeaderboardViewModel.handleResponse.
 */
public final class SenderLeaderboardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedState0;
    Object savedState1;
    int label;
    Object result;
    final RenvatraSenderLeaderboardViewModel viewModel;

    public SenderLeaderboardContinuation(RenvatraSenderLeaderboardViewModel $receiver, Continuation<? super SenderLeaderboardContinuation> completion) {
        super((Continuation) completion);
        viewModel = $receiver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
        // its low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        // The second argument is passed as null; handleResponse gets its state from this
        // continuation.
        return RenvatraSenderLeaderboardViewModel.handleResponse(viewModel, null, this);
    }
}
