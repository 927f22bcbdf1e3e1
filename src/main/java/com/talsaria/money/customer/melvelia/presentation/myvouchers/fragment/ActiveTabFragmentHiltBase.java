/*
 * Adapts a data-binding view-model fragment to Hilt. On its first attach it wraps the host
 * context, then has a fragment component, created on demand, inject MelveLiaActiveTabFragment via
 * ActiveTabFragmentEntryPoint. The wrapper and the get-context flag are stored fields that
 * getContext reads later, and getContext returns null while no attach has happened. Inflation and
 * view-model creation also rely on this fragment being attached.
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
 * Hilt base for MelveLiaActiveTabFragment. It creates the fragment component lazily and injects
 * on first attach. Context, inflater and view-model lookups all pass through that component.
 */
public abstract class ActiveTabFragmentHiltBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {
    /**
     * Created on first need and never cleared, so after a detach it still refers to the first
     * host.
     */
    public ContextWrapper contextWrapper;
    /**
     * This is captured together with the wrapper and never re-read, so the first host decides it.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Marked volatile so that a thread passing the unlocked null check never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public ActiveTabFragmentHiltBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Runs its body once. Both onAttach overloads and getContext reach it only after the super
     * context exists, since getContext returns null first when it does not.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The null check is repeated under the lock, so two threads arriving together still
        // produce one manager.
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
            // Trace: a call made before any attach sees a null super context and a false flag, and
            // returns null with no wrapper created.
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        // Calling super first means super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        this.initContextWrapper();
        // An activity host triggers both onAttach overloads, and this flag limits injection to
        // one. It is set before injecting, so a throwing injection is not repeated. The cast means
        // only MelveLiaActiveTabFragment may extend this class.
        if (!this.injected) {
            this.injected = true;
            ((ActiveTabFragmentEntryPoint)this.generatedComponent()).injectActiveTabFragment((MelveLiaActiveTabFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone makes inflated views see a context wrapper bound to this fragment instead of
        // the bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity;
        // True when nothing was wrapped yet or when the wrapper resolves to this very activity. A
        // different activity makes it false.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        else {
            sameActivity = false;
        }
        // This must run before initContextWrapper, which would otherwise silently keep the wrapper
        // of the earlier activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ActiveTabFragmentEntryPoint)this.generatedComponent()).injectActiveTabFragment((MelveLiaActiveTabFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the inherited factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
