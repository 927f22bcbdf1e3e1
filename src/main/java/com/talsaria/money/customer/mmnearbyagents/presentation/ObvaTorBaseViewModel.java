/*
 * Abstract view-model base that gives subclasses a main-dispatcher coroutine scope, a loading
 * flag, error text, a results array and a slot for a current job. The supervisor job in the scope
 * keeps one failed child coroutine from cancelling the others. Subclasses implement loadItems,
 * which takes a non-null argument array.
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

public abstract class ObvaTorBaseViewModel extends BaseViewModel {
    @NotNull
    public final CoroutineScope scope;

    @NotNull
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);

    @NotNull
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Holds no value until one is set, so observers receive nothing before a subclass posts an
     * array.
     */
    @NotNull
    public final MutableLiveData<String[]> results = new MutableLiveData<>();

    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public Job job;

    public ObvaTorBaseViewModel() {
        // Touches the dispatcher holder so its static state is initialised before the scope is built.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    public abstract void loadItems(@NotNull final String[] args);
}
