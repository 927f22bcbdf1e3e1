/*
 * Connects a data-bound, ViewModel-backed fragment to Hilt's fragment component for
 * SelteRioOutMenuListFragment. The first onAttach builds a wrapper context tied to this fragment
 * and injects once through MenuListFragmentInjector, using a component manager created lazily
 * under componentLock. Afterwards getContext hands out the wrapper, inflated views get a wrapped
 * inflater, and ViewModels are built through Hilt's default factory, which receives the base
 * class's factory.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist;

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
 * Subclasses must be SelteRioOutMenuListFragment, because both attach overloads cast this to that
 * class when injecting.
 */
public abstract class HiltMenuListFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {
    /**
     * Holds the first wrapper for the whole life of the instance; the activity check in
     * onAttach(Activity) compares against it.
     */
    public ContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * Starts null. generatedComponent replaces it once, and other threads read it through the
     * volatile field.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed only when the wrapper is first made, so a later change in the
            // base context does not update it.
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // hiltinternal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When both conditions hold, null is returned before initContextWrapper runs, so no
        // wrapper is created from a missing context.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the base class's factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // The base call comes first, so super.getContext() is available when the wrapper is
        // created.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MenuListFragmentInjector) generatedComponent()).injectMenuListFragment((SelteRioOutMenuListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach left a wrapper whose activity differs
        // from this one. The first attach passes because the wrapper is still null.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Returns early once injected, so the entry point runs at most once per instance even if
        // both overloads fire.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MenuListFragmentInjector) generatedComponent()).injectMenuListFragment((SelteRioOutMenuListFragment) this);
    }
}
