/*
 * Holds the values that AccountDetailViewModel.loadContactUs keeps between suspensions, and routes
 * each resumption back into that method with this object.
 */
package com.talsaria.money.customer.account.ui.detail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state for the suspending AccountDetailViewModel.loadContactUs.
public final class AccountDetailViewModelLoadContinuation extends gq.c_2 {
    Object L$0;
    Object result;
    int label;
    /**
     * The view model passed back into loadContactUs on every resumption.
     */
    final AccountDetailViewModel this$0;

    public AccountDetailViewModelLoadContinuation(AccountDetailViewModel accountDetailViewModel, kotlin.coroutines.d<? super AccountDetailViewModelLoadContinuation> continuation) {
        super((kotlin.coroutines.d) continuation);
        this.this$0 = accountDetailViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the low bits, so for example a label of 1
        // becomes -2147483647 (0x80000001).
        this.label |= Integer.MIN_VALUE;
        return AccountDetailViewModel.loadContactUs(this.this$0, this);
    }
}
