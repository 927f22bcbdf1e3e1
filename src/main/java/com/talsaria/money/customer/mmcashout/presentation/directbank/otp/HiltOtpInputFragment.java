/*
 * Connects a data-bound, ViewModel-backed fragment to Hilt's fragment component. On the first
 * attach it builds a context wrapper tied to this fragment, lazily creates the component manager,
 * and injects the concrete subclass once through OtpInputFragmentInjector. After that, getContext
 * returns the wrapper, the inflater is cloned onto a similar wrapper, and ViewModels come from
 * Hilt's default factory.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp;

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
 * Subclasses must be SelteRioOutOtpInputFragment, because both attach overloads cast this to that
 * class when injecting.
 */
public abstract class HiltOtpInputFragment<VM extends ViewModel, T extends ViewDataBinding>
        extends BaseViewModelFragment<VM, T>
        implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so any later onAttach on this instance skips injection.
     */
    public boolean injected = false;

    /**
     * The body runs only while no wrapper exists, so the first call fixes both the wrapper and the
     * flag.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check stops two racing
        // threads from each creating one.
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
        // Example: before attach, both values are unset, so null comes back. After detach, null
        // comes back only if the flag was computed as false.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // The base call runs first so that the host is set before initContextWrapper reads
        // super.getContext().
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OtpInputFragmentInjector) generatedComponent()).injectOtpInputFragment((SelteRioOutOtpInputFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier attach left a wrapper for a different
        // activity. On a first attach there is no wrapper yet, so the check always passes.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OtpInputFragmentInjector) generatedComponent()).injectOtpInputFragment((SelteRioOutOtpInputFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
