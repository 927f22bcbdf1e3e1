/*
 * Holds the suspended state of RetailPaymentAmountInputViewModel.prepareInputs so it can be
 * resumed. I$0, L$0 and L$1 keep its locals across a suspension, label records the resume point,
 * and result takes the value delivered on resumption. invokeSuspend re-enters the static
 * prepareInputs with the view model and this object as its continuation.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmountInputLoadContinuation extends gq.c_2 {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final /* synthetic */ RetailPaymentAmountInputViewModel this$0;

    public AmountInputLoadContinuation(RetailPaymentAmountInputViewModel viewModel, Continuation<? super AmountInputLoadContinuation> continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return RetailPaymentAmountInputViewModel.prepareInputs(this.this$0, null, 0, this);
    }
}
