/*
 * Wires a data-binding view-model fragment into Hilt. The first onAttach wraps the host context,
 * and a lazily built fragment component then injects MelveLiaExpiredTabFragment through
 * ExpiredTabFragmentEntryPoint. Two fields, the wrapper and the get-context flag, carry state from
 * attach into later getContext calls, which yield null until attach has run. The layout inflater
 * and the default view-model factory are routed through the same fragment.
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
 * Hilt base for MelveLiaExpiredTabFragment. It creates the fragment component on demand and
 * injects on first attach. Context, inflater and view-model lookups are routed through that
 * component.
 */
public abstract class ExpiredTabFragmentHiltBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {
    /**
     * Assigned once when first needed and kept after detach, so getContext can keep serving it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the host when the wrapper is made and not refreshed afterwards.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Volatile so that the fast path in generatedComponent only ever reads a completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public ExpiredTabFragmentHiltBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The null guard makes this idempotent. Its callers run with a non-null super context, because
     * getContext bails out with null otherwise and each onAttach calls super beforehand.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops a racing thread from replacing a manager that was
        // just created.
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
            // Worked case: if getContext is called before onAttach, the super context is null and
            // the flag is false, so the result is null and no wrapper is built.
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        // Super goes first, so the context that initContextWrapper reads is already attached.
        super.onAttach(context);
        this.initContextWrapper();
        // With an activity host both onAttach overloads fire, and this flag injects only once. It
        // is set ahead of the call, so an injection that throws is not retried. The cast restricts
        // subclasses to MelveLiaExpiredTabFragment.
        if (!this.injected) {
            this.injected = true;
            ((ExpiredTabFragmentEntryPoint)this.generatedComponent()).injectExpiredTabFragment((MelveLiaExpiredTabFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper around the inflater's context that is bound to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // A first attach, with no wrapper yet, passes, as does a reattach whose wrapper resolves
        // to this same activity. A different activity yields false.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        else {
            sameActivity = false;
        }
        // The check precedes initContextWrapper, since that call never replaces a wrapper and
        // would leave the old activity's context in place.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ExpiredTabFragmentEntryPoint)this.generatedComponent()).injectExpiredTabFragment((MelveLiaExpiredTabFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory becomes the fallback inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
