/*
 * Hooks the scanner fragment into Hilt's fragment component. On attach it wraps the host context,
 * then injects the fragment one time through a component whose manager is built lazily under a
 * lock. After that, getContext and each layout inflater the fragment supplies go through wrappers
 * built around this fragment. ViewModels get Hilt's factory layered over the inherited one. The
 * concrete instance must be a MyScannerFragment, because injection casts this to that type.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner;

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

public abstract class HiltScannerFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and reused afterwards, so getContext returns this wrapper rather
     * than the raw host context.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds the get-context fix setting read with the wrapper; when true, getContext keeps
     * returning the wrapper after the host context goes null.
     */
    public boolean contextReady;
    /**
     * Volatile, so a thread that sees it non-null without locking also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Limits injection to one run per instance, whichever onAttach overload gets there first.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once a manager exists, and the inner test
        // stops two threads from each building one.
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
        boolean hasContext;
        // Example: before attach, the super context is null and the flag is false, so this returns
        // null. After detach with the flag true, the earlier wrapper still comes back.
        if (super.getContext() == null && !this.contextReady) {
            hasContext = false;
        } else {
            hasContext = true;
        }
        if (hasContext) {
            initContextWrapper();
            return this.componentContextWrapper;
        }
        return null;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ScannerFragmentInjector) generatedComponent()).injectFragment((MyScannerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that can reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // A wrapper made for a different activity means the fragment was reattached elsewhere, so
        // the state check fails.
        if (this.componentContextWrapper != null && FragmentComponentManager.findActivity(this.componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ScannerFragmentInjector) generatedComponent()).injectFragment((MyScannerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
