/*
 * Connects a data-binding view-model fragment to Hilt. The first onAttach builds a context
 * wrapper, and the lazily created fragment component then injects MelveLiaConfirmFragment through
 * ConfirmFragmentEntryPoint. The wrapper and the get-context flag are state shared with
 * getContext, which keeps returning null until an attach has supplied a context. The inflater and
 * the default view-model factory also depend on this fragment, so attach has to come first.
 */
package com.talsaria.money.customer.melvelia.presentation.confirm;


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
 * Hilt base for MelveLiaConfirmFragment. It builds the fragment component on demand and injects
 * on first attach. Context, inflater and view-model lookups all go through that component.
 */
public abstract class ConfirmFragmentHiltBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {
    /**
     * This is built once and kept after detach, and getContext hands back this same wrapper on
     * every call.
     */
    public ContextWrapper contextWrapper;
    /**
     * This is read only when the wrapper is built, so it keeps the value found on that first call.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * It is volatile so that the unlocked first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public ConfirmFragmentHiltBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is only built while none exists. Callers reach this with a non-null
     * super.getContext(), because getContext returns early otherwise and both onAttach overloads
     * call super first.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means that even racing threads create at most one
        // FragmentComponentManager per fragment.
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
            // Before the first attach the flag is still false and the super context is null, so
            // this returns null without building a wrapper.
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        // Super runs first so that super.getContext() is already set when initContextWrapper reads
        // it.
        super.onAttach(context);
        this.initContextWrapper();
        // On an activity host both onAttach overloads run, and this flag keeps injection to one
        // call. It is set before injecting, so a failed injection is never retried. Only
        // MelveLiaConfirmFragment may extend this class, because any other subclass fails the
        // cast.
        if (!this.injected) {
            this.injected = true;
            ((ConfirmFragmentEntryPoint)this.generatedComponent()).injectConfirmFragment((MelveLiaConfirmFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a wrapper, tied to this fragment, over the
        // inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // This passes on the first attach, when no wrapper exists yet, or on a reattach to the
        // same activity the wrapper was built from. Any other activity fails the check below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        else {
            sameActivity = false;
        }
        // The check runs before initContextWrapper because that call keeps an existing wrapper.
        // Without the check, a second host would be served the first host's context.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ConfirmFragmentEntryPoint)this.generatedComponent()).injectConfirmFragment((MelveLiaConfirmFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the delegate for Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
