/*
 * Carries the suspended state of the static prepareInputs, which receives the view-model
 * explicitly. Resuming calls it again with the stored view-model and this continuation.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the suspended state of {@code AmountInputViewModel.prepareInputs}.
 */
public final class AmountInputStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * L$0 to L$4 keep locals across suspension points, label records the resume point, and result
    * holds the value passed on resumption.
    */
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   Object L$4;
   int label;
   Object result;
   final AmountInputViewModel viewModel;

   public AmountInputStateContinuation(AmountInputViewModel viewModel, Continuation<? super AmountInputStateContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the top bit of label so that the call below is treated as resuming this continuation,
      // not as a new call.
      this.label |= -2147483648;
      return AmountInputViewModel.prepareInputs(this.viewModel, null, null, this);
   }
}
