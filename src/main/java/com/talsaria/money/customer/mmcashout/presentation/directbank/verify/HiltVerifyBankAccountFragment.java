/*
 * Attaches a data-bound, ViewModel-backed fragment to Hilt's fragment component for
 * MABVerifyBankAccountFragment. Attach builds a per-fragment context wrapper, creates the
 * component manager if needed, and injects the subclass once through
 * VerifyBankAccountFragmentInjector. From then on, getContext, inflation and ViewModel creation
 * use Hilt's wrappers and factory.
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
 * The inject calls cast this to MABVerifyBankAccountFragment, so every concrete subclass must be
 * that class or attach throws ClassCastException.
 */
public abstract class HiltVerifyBankAccountFragment<VM extends ViewModel, T extends ViewDataBinding>
        extends BaseViewModelFragment<VM, T>
        implements GeneratedComponentManager {

    /**
     * Null until the first attach or getContext call, then kept for the life of the instance,
     * since nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * Written once under componentLock and read without it; volatile makes that read see the
     * finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the same base context as the wrapper, at the same moment, and never
            // recomputed.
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
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Both conditions are needed for null: with the flag set, a detached fragment still gets
        // the wrapper it had.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The flag is raised before injecting, so a repeated attach cannot inject twice.
            this.injected = true;
            ((VerifyBankAccountFragmentInjector) generatedComponent()).injectVerifyBankAccountFragment((MABVerifyBankAccountFragment) this);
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
        // Example: attach to activity A, detach, then attach to B. The wrapper still resolves to
        // A, so the check throws IllegalStateException.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((VerifyBankAccountFragmentInjector) generatedComponent()).injectVerifyBankAccountFragment((MABVerifyBankAccountFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
