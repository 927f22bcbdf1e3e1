/*
 * Holds the suspended state of CCPDeeplinkViewModel.fetchProviders so that the call can resume. On
 * resume, invokeSuspend stores the delivered value in result, flags label and calls fetchProviders
 * again with this object and its view model.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CcpDeeplinkViewModelContinuation extends gq.c_2 {
    Object L$0;
    int label;
    Object result;
    /**
     * The view model on which fetchProviders is re-entered.
     */
    final CCPDeeplinkViewModel this$0;

    public CcpDeeplinkViewModelContinuation(CCPDeeplinkViewModel viewModel, Continuation<? super CcpDeeplinkViewModelContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits as the resume point; for example, label 1
        // becomes 1 | Integer.MIN_VALUE, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return CCPDeeplinkViewModel.fetchProviders(this.this$0, this);
    }
}
