/*
 * Holds the suspended state of the view model's buildTransInputs so it can be resumed. I$0 and the
 * five slots L$0 to L$4 keep its locals across a suspension, label records the resume point, and
 * result takes the value delivered on resumption. invokeSuspend re-enters buildTransInputs on
 * this$0 with this object as its continuation.
 */
package com.talsaria.money.customer.bscanc.presentation.amountinput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmountInputSubmitContinuation extends gq.c_2 {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final /* synthetic */ RetailPaymentAmountInputViewModel this$0;

    public AmountInputSubmitContinuation(RetailPaymentAmountInputViewModel viewModel, Continuation<? super AmountInputSubmitContinuation> continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTransInputs(null, null, 0, this);
    }
}
