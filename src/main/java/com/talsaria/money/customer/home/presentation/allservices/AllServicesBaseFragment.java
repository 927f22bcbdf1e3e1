/*
 * Hilt plumbing for an AllServicesFragment. On attach it builds a context wrapper once, then
 * injects the fragment a single time through the lazily created fragment component, cast to
 * AllServicesFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts so
 * that code using them reaches that component. The default ViewModel factory is routed through
 * Hilt. The runtime class must be AllServicesFragment, or the injection cast throws.
 */
package com.talsaria.money.customer.home.presentation.allservices;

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

public abstract class AllServicesBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    public boolean disableContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before injecting so that only the first onAttach overload to run injects.
     */
    public boolean injected;
    public ContextWrapper contextWrapper;
    
    public AllServicesBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    // Wraps the host context once so that views inflated here can reach the fragment's component.
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // disableContextFix stays false until initContextWrapper runs, so a detached fragment
        // reports null. Once the flag is true, the existing wrapper is returned even after the
        // host context is gone.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // If the superclass call already reached the Activity overload and injected there, this
        // flag skips a second injection.
        if (!this.injected) {
            this.injected = true;
            ((AllServicesFragmentInjector)this.generatedComponent()).injectAllServicesFragment((AllServicesFragment)this);
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a wrapper tied to this fragment, so they
        // can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    @CallSuper
    @MainThread
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Runs before initContextWrapper so that it compares the wrapper from an earlier attach
        // with the new activity. A different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AllServicesFragmentInjector)this.generatedComponent()).injectAllServicesFragment((AllServicesFragment)this);
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the ViewModels requested through the default provider, falling back to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
