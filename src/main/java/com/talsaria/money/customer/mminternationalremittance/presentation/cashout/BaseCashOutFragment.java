/*
 * Adds dependency injection for the cash-out fragment on top of BaseFragment. On the first attach
 * it lazily builds a fragment component and injects the fragment through
 * CashOutFragmentEntryPoint. getContext and onGetLayoutInflater hand out context wrappers built
 * around this fragment, so lookups and inflated views can reach that component.
 * getDefaultViewModelProviderFactory wraps the base factory so that view models are created
 * through injection. The concrete subclass must be MMIRCashOutFragment, because injection casts
 * this to that type.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.cashout;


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

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCashOutFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Built once, by the first initContextWrapper call that finds it null, and reused after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper. When true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens once per instance whichever overload
     * runs first.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, no context is returned unless the fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        // Builds the wrapper on first use, then returns the cached one.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Inject dependencies only on the first attach
        if (!injected) {
            // Set before the inject call, so a nested attach during injection does not inject
            // again.
            injected = true;
            ((CashOutFragmentEntryPoint) generatedComponent()).injectCashOutFragment((MMIRCashOutFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a context wrapper, so views inflated through it also
        // resolve through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null. A later attach fails if it
        // comes from a different activity than the one the wrapper was built on.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CashOutFragmentEntryPoint) generatedComponent()).injectCashOutFragment((MMIRCashOutFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is the fallback that the returned factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
