/*
 * Supplies the Hilt plumbing for a web-view fragment: on attach it wraps the host context, creates
 * the fragment's component once and injects the concrete WebViewFragment once per instance.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through Hilt objects,
 * so code in the fragment sees the wrapped context and Hilt-built ViewModels. The wrapper and the
 * injected flag are set on the first attach and kept afterwards, so a later attach to a different
 * activity is rejected.
 */
package com.talsaria.money.customer.commondestination.webview;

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

public abstract class HiltWebViewFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager {

    /**
     * Created lazily by generatedComponent under componentLock; volatile so a thread that skips
     * the lock still sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;
    /**
     * Set only together with the wrapper, from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled, and stays false until the first
     * initContextWrapper call.
     */
    public boolean fragmentContextFixEnabled;

    /**
     * Builds the wrapper from the superclass context only on the first call; later calls leave
     * both fields unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
        // Returns null only when the superclass has no context and the stored flag is false;
        // otherwise the wrapper is built if needed and returned.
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
        // The flag makes injection run once per instance even if both onAttach overloads run or
        // the fragment attaches again; the cast requires this instance to be a WebViewFragment.
        if (!injected) {
            injected = true;
            ((WebViewFragmentComponent) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a clone of the inflater bound to a Hilt context wrapper instead of
        // the plain inflater.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message if a wrapper already exists and was made for a different
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WebViewFragmentComponent) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built around the superclass default and is what ViewModelProvider uses
        // for this fragment unless another factory is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
