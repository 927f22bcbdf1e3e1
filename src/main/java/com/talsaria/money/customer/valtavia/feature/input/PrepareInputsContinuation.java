/*
 * Holds the paused state of ValtaviaDetailViewModel.prepareInputs between suspensions. label
 * records where to resume, the L$0 to L$4 and I$0 fields keep saved locals, and result takes the
 * value the coroutine resumes with. On resume, invokeSuspend calls the static prepareInputs with
 * the saved view model, null, 0 and this object.
 */
package com.talsaria.money.customer.valtavia.feature.input;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrepareInputsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   
   Object L$1;
   
   Object L$2;
   
   Object L$3;
   
   Object L$4;
   
   int label;
   
   Object result;
   
   int I$0;
   
   final ValtaviaDetailViewModel this$0;
   
   public PrepareInputsContinuation(ValtaviaDetailViewModel viewModel, kotlin.coroutines.Continuation<? super PrepareInputsContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.this$0 = viewModel;
   }
   
   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE marks the call as a resume while the low bits of label still
      // hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return ValtaviaDetailViewModel.prepareInputs(this.this$0, null, 0, this);
   }
}
