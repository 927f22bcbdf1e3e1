/*
 * Hooks LorreRioAgentsProvinceFragment into Hilt: on attach it wraps the host context, lazily
 * creates a FragmentComponentManager, and injects the fragment through ProvinceFragmentInjector.
 * Both onAttach overloads, getContext and onGetLayoutInflater share the contextWrapper and
 * injected fields, so a fragment instance is injected at most once and context lookups return the
 * wrapper instead of the raw host context. The default view-model factory is wrapped by Hilt's
 * fragment factory.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.province;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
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
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Generated Hilt component base class for {@code Fragment}s.
 */
public abstract class ProvinceHiltFragment<VM extends ViewModel, T extends ViewDataBinding>
        extends BaseViewModelFragment<VM, T>
        implements GeneratedComponentManager<Object> {
    // ContextWrapper is needed for injecting Hilt FragmentComponent.
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile so a manager published by the double-checked locking in generatedComponent is seen
     * fully built by other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before inject runs, so any later onAttach through either overload skips injection.
     */
    public boolean injected = false;

    /**
     * Creates the context wrapper from the super context once it is available, since the fragment
     * is injected before the super context is set.
     */
    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; later calls keep that one even if the super
        // context has since changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, so the flag reflects the context present on that
            // first call.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component for injecting Hilt {@code Fragment}s. */
    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock once the manager exists; the second check
        // under componentLock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no super context and contextFixEnabled is false;
        // otherwise callers always get the wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Comes after super.onAttach so the super context being wrapped is already set.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProvinceFragmentInjector) generatedComponent()).inject((LorreRioAgentsProvinceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a Hilt wrapper of the inflater, so views inflated for this fragment
        // get a context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injection only runs after super.onAttach(Activity), when super.getContext() is non-null.
     */
    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment without a wrapper yet passes; one reattached to an activity other than its
        // wrapper's fails this check.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProvinceFragmentInjector) generatedComponent()).inject((LorreRioAgentsProvinceFragment) this);
        }
    }

    /**
     * Wraps the super factory with Hilt's default view model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
