/*
 * Injects dependencies into a data-binding static page fragment built on BaseViewModelFragment. On
 * attach it wraps the host context for Hilt, creates the fragment component manager once, and
 * injects the instance through KycStaticPageFragmentEntryPoint. The fragment then exposes the
 * wrapped context through getContext, layout inflation and the default ViewModel factory. The
 * injected flag, context wrapper and manager are shared per instance by both onAttach overloads,
 * and getContext returns null until one of them runs.
 */
package com.talsaria.money.customer.kyc.feature.staticpage;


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

public abstract class HiltBindingStaticPageFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Becomes true after the first injection. Any later attach callback returns before injecting.
     */
    public boolean injected;

    /**
     * Built lazily. The volatile write paired with the lock ensures one manager per fragment, even
     * if generatedComponent is called from several threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    /**
     * Read once, with the wrapper. While false, a missing host context makes getContext return
     * null.
     */
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;

    public HiltBindingStaticPageFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper and reads the flag only on the first call; afterwards it does nothing.
     * It needs super.getContext() to be non-null, so it is called from the onAttach overloads.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach this returns null, because the flag defaults to false. After
        // detach it returns null, or the stale wrapper when the flag was true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory as delegate, so the VM type can be
        // created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context wrapping this fragment and can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException if this fragment is attached to an activity other than the
        // one its existing wrapper refers to.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Needed because Fragment.onAttach(Context) in androidx also calls onAttach(Activity) for
        // activity hosts, and both overloads would otherwise inject.
        if (this.injected) {
            return;
        }
        // The cast below requires the instance to be a KycStaticPageFragment; any other subclass
        // throws ClassCastException.
        this.injected = true;
        ((KycStaticPageFragmentEntryPoint) generatedComponent()).inject((KycStaticPageFragment) this);
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Skips injection when onAttach(Activity) already did it during this attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((KycStaticPageFragmentEntryPoint) generatedComponent()).inject((KycStaticPageFragment) this);
    }
}
