/*
 * Bridges a data-binding view-model fragment to Hilt. The first onAttach wraps the host context,
 * and a fragment component that is created lazily then injects MelveLiaMyVoucherTabFragment
 * through MyVoucherTabFragmentEntryPoint. The wrapper and the get-context flag persist as fields
 * that later getContext calls read, and those calls give null until attach has supplied a context.
 * The inflater and the default view-model factory are tied to this fragment as well.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment;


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

/**
 * Hilt base for MelveLiaMyVoucherTabFragment. It supplies the fragment component lazily and
 * injects on first attach. Context, inflater and view-model lookups all go through that component.
 */
public abstract class MyVoucherTabFragmentHiltBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {
    /**
     * Built lazily and never reset, so it survives detach and getContext keeps returning this
     * instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is created, using the host context available at that moment.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Volatile so that the lock-free read in generatedComponent observes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public MyVoucherTabFragmentHiltBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call does any work. By then super.getContext() is non-null, because
     * getContext returns null before reaching here and both onAttach overloads call super first.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The null check happens again under the lock, so a race between threads still yields a
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            // For example, a call before onAttach finds a null super context and a false flag, so
            // it returns null and leaves the wrapper unbuilt.
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        // Calling super first ensures the attached context exists before the wrapper is created.
        super.onAttach(context);
        this.initContextWrapper();
        // Both onAttach overloads run for an activity host, and this flag keeps injection to a
        // single call. It flips before injecting, so a failure is not retried. Only
        // MelveLiaMyVoucherTabFragment passes the cast as a subclass.
        if (!this.injected) {
            this.injected = true;
            ((MyVoucherTabFragmentEntryPoint)this.generatedComponent()).injectMyVoucherTabFragment((MelveLiaMyVoucherTabFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a fragment-bound wrapper over the inflater's
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // Holds on a first attach, when the wrapper is still null, and on reattach to the activity
        // the wrapper already points at. Any other activity fails.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        else {
            sameActivity = false;
        }
        // Placed before initContextWrapper because that method keeps an existing wrapper, which
        // would otherwise still point at the previous activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MyVoucherTabFragmentEntryPoint)this.generatedComponent()).injectMyVoucherTabFragment((MelveLiaMyVoucherTabFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the inherited factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
