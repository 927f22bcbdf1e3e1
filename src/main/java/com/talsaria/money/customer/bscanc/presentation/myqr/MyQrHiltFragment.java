/*
 * Gives MyQrFragment a Hilt component and injects it once. Attaching wraps the host context, and
 * getContext and the layout inflater both hand out that wrapper. generatedComponent lazily builds
 * one FragmentComponentManager per instance, and onAttach casts that manager's component to
 * MyQrFragmentEntryPoint to inject the fragment.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr;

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

// Hilt base that injects MyQrFragment once it is attached.
public abstract class MyQrHiltFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Made once by initContextWrapper; onAttach(Activity) checks its activity against a new host.
     */
    public ContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps inject to one run even when both attach overloads fire.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Result of the FragmentGetContextFix disabled check, read when the wrapper is made;
     * getContext uses it to decide whether to return null.
     */
    public boolean isContextFixed = false;

    public final void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host and the flag false this returns null; once the flag is true the wrapper
        // already exists, so it is returned even after detach.
        if (super.getContext() == null && !this.isContextFixed) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // For an activity host, super.onAttach calls onAttach(Activity) below, which injects
        // first, so the check here returns.
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // The cast below throws ClassCastException unless the concrete subclass is MyQrFragment.
        this.injected = true;
        ((MyQrFragmentEntryPoint) generatedComponent()).inject((MyQrFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // Fails if a wrapper from an earlier attach belongs to another activity; on first attach
        // the wrapper is null and the check passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MyQrFragmentEntryPoint) generatedComponent()).inject((MyQrFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field: the locked re-check stops two threads
        // from each building a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
