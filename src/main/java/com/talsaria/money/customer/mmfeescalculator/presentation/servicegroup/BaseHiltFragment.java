/*
 * Adds Hilt injection to a data-binding base fragment. A FragmentComponentManager is created
 * lazily under a lock, and its component is cast to FragmentInjectorEntryPoint to inject the
 * fragment once on attach. The host context is wrapped in a Hilt context wrapper, which getContext
 * and layout inflation hand out. The default ViewModel factory is swapped for Hilt's fragment
 * factory. Both onAttach overloads share the injected flag and the single wrapper.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.servicegroup;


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

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

/**
 * Base for the Hilt-injected service group fragment. Injection casts this to
 * EvmeRelCalculatorServiceGroupFragment, so any other subclass fails with a ClassCastException on
 * attach.
 */
public abstract class BaseHiltFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper from the host context and kept for the fragment's life;
     * onAttach(Activity) uses it to detect reattachment to another activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context at the same moment the wrapper is built; when true, getContext
     * returns the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection is called, so whichever onAttach overload runs second skips injecting
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call with a null wrapper does work; later calls keep the first wrapper even
     * if the host context has changed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            final Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context the wrapper is only handed out when the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjectorEntryPoint) generatedComponent())
                    .injectFragment((EvmeRelCalculatorServiceGroupFragment)this);
        }
    }

    /**
     * Each inflater is cloned onto a wrapper of itself, so views inflated by this fragment see the
     * Hilt context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach passes only if the
        // wrapper still resolves to the same activity.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjectorEntryPoint) generatedComponent())
                    .injectFragment((EvmeRelCalculatorServiceGroupFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the factory the base class would have returned.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
