/*
 * Holds suspended state for LoginPinViewModel.fetchProfile: the step label, the last resumed
 * result and two Object slots. invokeSuspend stores the result, sets the sign bit of label while
 * keeping its lower bits, then re-enters fetchProfile with this object and null as the middle
 * argument.
 */
package com.talsaria.money.customer.auth.presentation.loginpin;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPinViewModelContinuation extends gq.c_2 {
    int label;

    Object result;

    final LoginPinViewModel viewModel;

    Object savedState0;

    Object savedState1;



    public LoginPinViewModelContinuation(LoginPinViewModel viewModel, Continuation<? super LoginPinViewModelContinuation> $completion
    ) {
        super((Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return LoginPinViewModel.fetchProfile(this.viewModel, null, this);
    }
}
