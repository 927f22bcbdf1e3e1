/*
 * Kotlin coroutine continuation for FundInInputViewModel.buildExtTransactionInputs. When a
 * suspension inside it finishes, invokeSuspend stores the result and calls the method again with
 * this object so it resumes instead of starting over.
 */
package com.talsaria.money.customer.fundinvn.presentation.input;

public final class InputViewModelNContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * L$0 to L$3 carry values across suspension points, and label tells which point to continue
     * from.
     */
    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    int label;

    java.lang.Object result;

    final FundInInputViewModel this$0;

    @Override
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull
    java.lang.Object $result) {
        this.result = $result;
        // Under Kotlin's suspend convention, setting the sign bit flags a resume, so the callee
        // strips the bit and continues from the saved state in this object.
        this.label = (this.label) | (java.lang.Integer.MIN_VALUE);
        return this$0.buildExtTransactionInputs(null, null, this);
    }

    public InputViewModelNContinuation(FundInInputViewModel model, kotlin.coroutines.Continuation<? super InputViewModelNContinuation> continuation) {
        super(((kotlin.coroutines.Continuation<java.lang.Object>)(continuation)));
        this$0 = model;
    }
}
