/*
 * Coroutine continuation for the static onLoginResponse call. It stores three saved values, the
 * resume label and the last result between suspensions.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPinSuspendContinuation extends ContinuationImpl {
  Object L$0;

  Object L$1;

  Object L$2;

  int label;

  Object result;

  final LoginPinViewModel viewModel;

  public LoginPinSuspendContinuation(LoginPinViewModel $receiver, Continuation<? super LoginPinSuspendContinuation> $completion) {
    super((Continuation) $completion);
    this.viewModel = $receiver;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The view model is passed explicitly because onLoginResponse is static; the sign bit set
    // above marks this as a resume.
    return LoginPinViewModel.onLoginResponse(viewModel, null, null, this);
  }
}
