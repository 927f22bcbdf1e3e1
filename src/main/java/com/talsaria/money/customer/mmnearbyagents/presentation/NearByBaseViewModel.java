/*
 * Abstract view-model base that gives subclasses a coroutine scope, a loading flag, error text and
 * a slot for a current job. The scope runs on the main dispatcher under a supervisor job, so one
 * failed child coroutine does not cancel its siblings. Subclasses implement loadData.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation;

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

public abstract class NearByBaseViewModel extends BaseViewModel {
    @NotNull
    public final CoroutineScope scope;

    /**
     * Starts as false, so observers see a not-loading state before any work begins.
     */
    @NotNull
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);

    @NotNull
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public Job job;

    public NearByBaseViewModel() {
        // Touches the dispatcher holder so its static state is initialised before the scope is built.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // SupervisorJob(null) gives the scope a root job with no parent.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    public abstract void loadData();
}
