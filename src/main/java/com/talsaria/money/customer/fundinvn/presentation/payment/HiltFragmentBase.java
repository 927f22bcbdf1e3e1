/*
 * Routes the payment fragment's context, layout inflater and default ViewModel factory through
 * Hilt's FragmentComponentManager, and injects the fragment once it attaches. Both onAttach
 * overloads build the context wrapper and then inject, guarded by the shared injected flag, so
 * whichever attach runs first injects. generatedComponent creates the component manager lazily
 * with double-checked locking on componentLock. The inject call casts this to
 * FundInVNPaymentFragment, so that class must be the concrete subclass.
 */
package com.talsaria.money.customer.fundinvn.presentation.payment;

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
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link FundInVNPaymentFragment}: wraps its context and injects it on attach.
 */
public abstract class HiltFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Filled from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean needsContextFix;
    // Created lazily from the fragment's own context on first use.
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so injection runs at most once per instance, even across
     * repeated attaches.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and reads the context-fix flag only on the first call; later calls do
     * nothing, so both depend on the context present at first attach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Detached with the flag false yields null; otherwise the wrapper is returned, built on
        // demand if needed.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();

        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentFragmentInjector) generatedComponent()).inject((FundInVNPaymentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater under a Hilt context wrapper so views inflated through it get a
        // context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to another activity, since
        // the wrapper and injected objects stay bound to the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentFragmentInjector) generatedComponent()).inject((FundInVNPaymentFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, which serves ViewModels Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
