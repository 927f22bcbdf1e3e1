/*
 * Holds suspended state for LoginPinViewModel.handleLoginFailure: a step label, the last resumed
 * result and two Object slots. invokeSuspend stores the result, sets the sign bit of label while
 * leaving its lower bits intact, then re-enters handleLoginFailure with this object and nulls for
 * both middle arguments.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPinViewModelSecondContinuation extends gq.c_2 {
    int label;

    Object result;

    final LoginPinViewModel viewModel;

    Object savedState0;

    Object savedState1;

    public LoginPinViewModelSecondContinuation(LoginPinViewModel viewModel, Continuation<? super LoginPinViewModelSecondContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;

    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LoginPinViewModel.handleLoginFailure(this.viewModel, null, null, this);
    }
}
