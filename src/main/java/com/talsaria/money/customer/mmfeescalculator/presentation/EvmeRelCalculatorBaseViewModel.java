package com.talsaria.money.customer.mmfeescalculator.presentation;

import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.customer.base.common.BaseViewModel;
import com.google.android.gms.measurement.internal.k0_2;

import gs.c_2;

import kotlinx.coroutines.i0;
import kotlinx.coroutines.internal.f;
import kotlinx.coroutines.internal.s_2;
import kotlinx.coroutines.j2_2;
import kotlinx.coroutines.x0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared base for the fees calculator view models. Each one has a loading flag and an error
 * message and must supply fetchData.
 */
public abstract class EvmeRelCalculatorBaseViewModel extends BaseViewModel {

    @NotNull
    public final f scope;

    @Nullable
    public j2_2 job;

    @NotNull
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    @NotNull
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public EvmeRelCalculatorBaseViewModel() {
        c_2 dispatcher = x0_2.a;
        scope = i0.a(s_2.a.plus(k0_2.a()));
    }

    public abstract void fetchData();

}
