package com.talsaria.money.customer.mmnearbyagents.presentation;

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
 * Base for screens that load from string arguments. isLoading starts as FALSE, while errorMessage
 * and results hold no value until something sets them.
 */
public abstract class ObvaTorBaseViewModel extends BaseViewModel {
    @NotNull
    public final f scope;

    @NotNull
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);

    @NotNull
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String[]> results = new MutableLiveData<>();

    /**
     * Starts null and nothing in this class assigns it, so readers must check for null.
     */
    @Nullable
    public j2_2 job;

    public ObvaTorBaseViewModel() {
        // Touches the dispatcher holder so its static state is initialised before the scope is built.
        c_2 dispatcher = x0_2.a;
        scope = i0.a(s_2.a.plus(k0_2.a()));
    }

    public abstract void loadItems(@NotNull final String[] args);
}
