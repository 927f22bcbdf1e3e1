/*
 * Hooks Hilt member injection into a fragment whose runtime class must be EditBeneficiaryFragment,
 * as both onAttach overloads cast this to that type. On attach it wraps the host context once,
 * creates the FragmentComponentManager lazily, and injects through
 * EditBeneficiaryFragmentEntryPoint at most one time, using the injected flag. getContext and
 * onGetLayoutInflater return wrapped contexts so lookups and inflated views resolve against the
 * fragment component. The default ViewModel factory is delegated through Hilt's fragment factory.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary;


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

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class IrEditBeneficiaryBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapped host context; stays null until initContextWrapper first runs and is not replaced
     * after that.
     */
    public ContextWrapper componentContext;
    /**
     * Value of the FragmentGetContextFix check when the wrapper was made; when true, getContext
     * returns the wrapper even with no host context.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so threads reading it outside the lock in generatedComponent see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one call even though both onAttach overloads may run for the same attach.
     */
    public boolean injected = false;

    public IrEditBeneficiaryBaseFragment() {
    }

    // Wraps the host context once so Hilt can resolve fragment-scoped bindings.
    public final void initContextWrapper() {
        // Only the first call wraps; onAttach(Activity) compares later attaches against this first
        // wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once created, and the inner check
        // stops a second manager from being built under contention.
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
        // Null comes back only without a host context while the flag is false; any other case
        // returns the wrapper, creating it first if absent.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            // Marked before injecting so the second onAttach overload sees it and skips injection.
            this.injected = true;
            ((EditBeneficiaryFragmentEntryPoint) this.generatedComponent()).injectEditBeneficiaryFragment((EditBeneficiaryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views it inflates can reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // First attach passes because the wrapper is still null; a later attach fails if its
        // Activity differs from the one behind the existing wrapper.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EditBeneficiaryFragmentEntryPoint) this.generatedComponent()).injectEditBeneficiaryFragment((EditBeneficiaryFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt-aware ViewModels and falls back to the superclass factory for
        // every other ViewModel class.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
