/*
 * Ties Hilt injection into BaseViewModelFragment: it wraps the host context with
 * FragmentComponentManager, builds the fragment component lazily, and injects the fragment once
 * when it attaches. Both onAttach overloads create the context wrapper before asking
 * generatedComponent for the entry point, and the injected flag keeps injection to a single run.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out the wrapped
 * context, a re-targeted inflater and a Hilt view-model factory, so views and view models made
 * later reach the same component.
 */
package com.talsaria.money.customer.mmcashout.presentation.overthecounter;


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

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Abstract base, but both onAttach overloads cast this to SelteRioOutOverTheCounterMenuListFragment,
 * so attaching any other subclass fails with a ClassCastException.
 */
public abstract class BaseHiltFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * without taking componentLock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix is disabled; getContext then returns the cached wrapper even
     * after super.getContext() has become null.
     */
    public boolean contextFixApplied;
    public boolean injected = false;


    public final void ensureContextWrapper() {
        // The context and the fix flag are read only when no wrapper exists, so a later attach
        // reuses the first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix flag false, a detached fragment reports null like a plain fragment instead
        // of wrapping a null context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // super.onAttach(context) can itself call onAttach(Activity), so the flag stops the
        // fragment from being injected twice.
        if (!injected) {
            injected = true;
            ((MenuListFragmentEntryPoint) generatedComponent()).injectMenuListFragment((SelteRioOutOverTheCounterMenuListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check if a different context wrapper was set before onAttach is called.
        ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper built for an earlier activity is still cached, as with a retained
        // fragment reattached to a new activity, because that wrapper and its component would
        // still point at the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((MenuListFragmentEntryPoint) generatedComponent()).injectMenuListFragment((SelteRioOutOverTheCounterMenuListFragment) this);

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
