/*
 * Connects a data-bound, ViewModel-backed fragment to Hilt's fragment component. The first attach
 * builds a context wrapper tied to this fragment, creates the component manager on demand, and
 * injects the subclass once through MabAccountHelpFragmentInjector. Afterwards getContext, the
 * layout inflater and the ViewModel factory all go through Hilt.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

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
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Concrete subclasses must be MabAccountHelpFragment, because both attach overloads cast this to
 * it before injecting; any other type throws ClassCastException.
 */
public abstract class HiltMabAccountHelpFragment<VM extends ViewModel, T extends ViewDataBinding>
        extends BaseViewModelFragment<VM, T>
        implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Consulted only by getContext once the base context is gone, to choose between null and the
     * kept wrapper.
     */
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of the manager; reads after creation go through the volatile field
     * without locking.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the single manager for the component, and the manager is created at most
        // once per instance.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // If the base onAttach(Context) dispatches to onAttach(Activity), that overload has
        // already built the wrapper and injected, so both steps here do nothing.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MabAccountHelpFragmentInjector) generatedComponent()).injectMabAccountHelpFragment((MabAccountHelpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the base inflater untouched and gives views inflated here a context
        // wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MabAccountHelpFragmentInjector) generatedComponent()).injectMabAccountHelpFragment((MabAccountHelpFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the base class's factory and keeps it for ViewModels it does not build
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
