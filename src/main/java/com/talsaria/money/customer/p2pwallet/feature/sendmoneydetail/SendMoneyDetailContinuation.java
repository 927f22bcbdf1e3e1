/*
 * Holds the suspended state of P2PWalletSendmoneyDetailViewModel.resolveExtInputs between
 * resumptions. On resume, invokeSuspend stores the value, sets the top bit of label and calls
 * resolveExtInputs again with this continuation, so the call picks up where it stopped.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendMoneyDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final P2PWalletSendmoneyDetailViewModel viewModel;

    public SendMoneyDetailContinuation(P2PWalletSendmoneyDetailViewModel viewModel, kotlin.coroutines.Continuation<? super SendMoneyDetailContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.viewModel.resolveExtInputs(null, 0, this);
    }
}
