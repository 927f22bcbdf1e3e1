/*
 * Connects the expired-tab fragment to Hilt. On attach it wraps the host context, builds the
 * fragment component once, and injects the fragment through HiltExpiredTabEntryPoint. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and ViewModel creation goes through Hilt's
 * factory. Fields filled by injection stay unset until the first attach.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.fragment;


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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltExpiredTabBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;


    /**
     * Null until ensureContextWrapper first runs, then reused; the check in onAttach(Activity)
     * relies on it keeping the first host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host; when true,
     * getContext keeps returning the wrapper after super.getContext() turns null.
     */
    public boolean contextFixed;

    // Lazily wraps the host context so Hilt can resolve fragment-scoped bindings
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager is set, and the second check under
        // componentLock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached (super context null) with the flag false gives null, as a plain fragment would;
        // otherwise the wrapper is built or reused.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Keeps injection to one run per instance even if both onAttach overloads fire; the cast
        // throws ClassCastException unless this is a MMMyVouchersExpiredTabFragment.
        if (!this.injected) {
            this.injected = true;
            ((HiltExpiredTabEntryPoint) this.generatedComponent()).inject((MMMyVouchersExpiredTabFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call around the superclass inflater, not the cached field;
        // cloneInContext gives views inflated by it that wrapper as context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(localInflater, this);
        return localInflater.cloneInContext(contextWrapper);
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureContextWrapper, so a first attach passes with a null wrapper; a
        // re-attach to a different activity throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HiltExpiredTabEntryPoint) this.generatedComponent()).inject((MMMyVouchersExpiredTabFragment) this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt as the delegate it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set true before inject runs and never reset.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
}
