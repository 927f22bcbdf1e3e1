/*
 * Adds Hilt dependency injection to a data-binding, view-model fragment. On attach it builds a
 * fragment-scoped context wrapper and injects the fragment through FragmentInjectionEntryPoint.
 * getContext and onGetLayoutInflater hand out that wrapper, so code using the fragment's context
 * or inflater reaches its component, and view models come through Hilt's factory. The component
 * manager is created lazily under a lock. The injected flag makes both onAttach overloads share a
 * single injection.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list;


import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltInjectableFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created by ensureContextWrapper from the base context; stays null until the first getContext
     * or onAttach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled and is read by
     * getContext when the base context is null.
     */
    public boolean hasFragmentContextFix;

    /**
     * Runs its body only while the wrapper is null, so the first call fixes both the wrapper and
     * the flag, and later calls keep them.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the get-context flag is set.
        if (super.getContext() == null && !hasFragmentContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper built around itself and this fragment gives views
        // inflated for the fragment a context tied to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag keeps injection to one run even when both onAttach overloads are called. The
        // cast requires the runtime object to be a MMTransactionHistoryListFragment, or it throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjectionEntryPoint) generatedComponent()).injectFragment((MMTransactionHistoryListFragment) this);

        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, because the existing wrapper and the
        // injected fields belong to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjectionEntryPoint) generatedComponent()).injectFragment((MMTransactionHistoryListFragment) this);

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the supertype's factory, so Hilt creates the view models it knows and falls back
        // to the supertype's factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true before injecting, and checked by both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the second
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
