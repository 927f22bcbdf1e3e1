/*
 * Wires TrueMoneyWalletFragment into Hilt. It wraps the fragment's context, builds one fragment
 * component lazily and injects the fragment once when it attaches. Both onAttach overloads set up
 * the wrapper before injecting, so getContext and the component share it.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base that wraps the fragment context and injects TrueMoneyWalletFragment on first attach.
public abstract class ConnectTrueMoneyBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first attach. It is built once by initContextWrapper and then kept
     * after detach.
     */
    public ContextWrapper contextWrapper;

    public boolean hasFragmentContextFix;

    /**
     * This is volatile so that the double-checked creation in generatedComponent hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The flag is set before the inject call, so the two onAttach overloads together inject at
     * most once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                FragmentComponentManager.createContextWrapper(context, this);
            // This stores the value of isFragmentGetContextFixDisabled as is, and it stays false
            // until the first initContextWrapper call.
            hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the locked re-check stops
        // two threads from each building one.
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
        // If the flag is false and there is no host context, the result is null. If it is true,
        // the cached wrapper is returned even after detach.
        if (super.getContext() == null && !hasFragmentContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The cast requires the concrete subclass to be TrueMoneyWalletFragment; any other
        // subclass throws ClassCastException here.
        if (!injected) {
            injected = true;
            ((TrueMoneyWalletEntryPoint) generatedComponent())
                    .injectTrueMoneyWalletFragment((TrueMoneyWalletFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper tied to this fragment, so inflated views see its Hilt
        // context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. If a retained
        // fragment is reattached to a new activity, the check throws IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TrueMoneyWalletEntryPoint) generatedComponent())
                    .injectTrueMoneyWalletFragment((TrueMoneyWalletFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so Hilt can build this fragment's
        // ViewModels and falls back to the default otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
