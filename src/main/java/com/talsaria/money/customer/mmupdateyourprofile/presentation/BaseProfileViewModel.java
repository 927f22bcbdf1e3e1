package com.talsaria.money.customer.mmupdateyourprofile.presentation;

import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.customer.base.common.BaseViewModel;
import com.google.android.gms.measurement.internal.k0_2;

import kotlinx.coroutines.i0;
import kotlinx.coroutines.internal.f;
import kotlinx.coroutines.internal.s_2;
import kotlinx.coroutines.j2_2;
import kotlinx.coroutines.x0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * isLoading starts as FALSE, so observers see "not loading" before loadData runs. errorMessage
 * starts with no value.
 */
public abstract class BaseProfileViewModel extends BaseViewModel {
    @NotNull
    public final f scope;
    @NotNull
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    @Nullable
    public j2_2 job;

    public BaseProfileViewModel() {
        gs.c_2 dispatcher = x0_2.a;
        this.scope = i0.a(s_2.a.plus(k0_2.a()));
    }

    public abstract void loadData();
}
