/*
 * Base for the calculator's view models. Each subclass supplies fetchData and shares a
 * main-dispatcher coroutine scope plus loading and error LiveData. isLoading starts as false, and
 * errorMessage starts with no value.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation;

import androidx.lifecycle.MutableLiveData;

import com.talsaria.money.customer.base.common.BaseViewModel;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EvmeRelCalculatorBaseViewModel extends BaseViewModel {

    @NotNull
    public final CoroutineScope scope;

    @Nullable
    public Job job;

    @NotNull
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    @NotNull
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public EvmeRelCalculatorBaseViewModel() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A SupervisorJob keeps one failing child coroutine from cancelling the rest of the scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    public abstract void fetchData();

}
