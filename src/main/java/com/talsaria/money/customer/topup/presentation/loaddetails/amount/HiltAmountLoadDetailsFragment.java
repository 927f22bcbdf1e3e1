/*
 * Hooks BuyLoadAmountFragment into Hilt: the attach callbacks build a context wrapper, create the
 * fragment component on first use, and inject the subclass once through AmountFragmentEntryPoint.
 * The same wrapper backs getContext and the inflater clone, and the view model factory is routed
 * through Hilt. Because this is cast to BuyLoadAmountFragment, only that subclass can extend it
 * without a ClassCastException.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.amount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltAmountLoadDetailsFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean needsContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Runs the body only while contextWrapper is null, so later calls keep the first wrapper and
     * the flag value read with it.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: without the inner test, racing threads could
        // each build a FragmentComponentManager.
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
        // Example: after detach super.getContext is null; with needsContextFix false this returns
        // null, with it true the cached wrapper is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @androidx.annotation.CallSuper()
    public final void onAttach(Context context) {
        // super.onAttach goes first so the base context exists when initContextWrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        // A subclass that is not BuyLoadAmountFragment fails the cast below with
        // ClassCastException on its first attach.
        if (!injected) {
            injected = true;
            ((AmountFragmentEntryPoint) generatedComponent()).inject(((BuyLoadAmountFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a first attach contextWrapper is null and this passes; later, the wrapper's activity
        // must be the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AmountFragmentEntryPoint) generatedComponent()).inject(((BuyLoadAmountFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
