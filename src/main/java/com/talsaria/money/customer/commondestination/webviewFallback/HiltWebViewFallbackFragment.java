/*
 * Provides the Hilt setup for the web-view fallback fragment: attaching wraps the host context,
 * creates the fragment component once and injects the concrete WebViewFallbackFragment once per
 * instance. getContext, onGetLayoutInflater and the default ViewModel factory all return
 * Hilt-backed objects, so the fragment's views and ViewModels come from Hilt. The context wrapper
 * is fixed at the first attach; a later attach to another activity fails instead of reusing a
 * stale wrapper.
 */
package com.talsaria.money.customer.commondestination.webviewFallback;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWebViewFallbackFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {

    /**
     * Built lazily in generatedComponent under componentLock; volatile so the unlocked first check
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;
    /**
     * Assigned only when the wrapper is first created, from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled; false before that.
     */
    public boolean fragmentContextFixEnabled;

    /**
     * Only the first call creates the wrapper and reads the flag; after that the method does
     * nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second check prevents creating two managers under contention.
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
        // Yields null only when the superclass context is null and the flag is false; in every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !fragmentContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guarded so injection happens once per instance across both onAttach overloads and
        // repeated attaches; the cast requires the instance to be a WebViewFallbackFragment.
        if (!injected) {
            injected = true;
            ((WebViewFallbackFragmentComponent) generatedComponent()).injectWebViewFallbackFragment((WebViewFallbackFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the superclass inflater whose context is a Hilt wrapper, so inflated
        // views see that context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when a wrapper exists that belongs to a different activity
        // than the one attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WebViewFallbackFragmentComponent) generatedComponent()).injectWebViewFallbackFragment((WebViewFallbackFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory, which ViewModelProvider
        // then uses for this fragment by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
