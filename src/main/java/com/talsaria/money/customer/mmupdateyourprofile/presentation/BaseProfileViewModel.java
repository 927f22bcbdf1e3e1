/*
 * Gives profile screens a coroutine scope, a search keyword and a loading flag, and requires each
 * subclass to implement loadData. The scope is cancelled when the view model is cleared.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation;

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

/**
 * isLoading starts as FALSE, so observers see "not loading" before loadData runs. searchKeyword
 * starts with no value.
 */
public abstract class BaseProfileViewModel extends BaseViewModel {
    @NotNull
    public final CoroutineScope scope;
    @NotNull
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    @Nullable
    public Job job;

    public BaseProfileViewModel() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Work runs on the main dispatcher under a SupervisorJob, so one failing child does not
        // cancel the others.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    public abstract void loadData();

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here stops any coroutine still running in scope once the view model is
        // cleared.
        CoroutineScopeKt.cancel(scope, null);
    }
}
