/*
 * Hooks the set-amount bottom sheet into dependency injection along the same path as a plain
 * fragment: onAttach creates one context wrapper, then the lazily built fragment component, cast
 * to SetAmountFragmentEntryPoint, injects SetAmountBSFragment a single time. getContext and the
 * inflater return wrappers bound to this fragment, and the view-model factory is wrapped for
 * injected view models. The component manager and the wrapper are shared state made on first use
 * and never cleared.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount;



import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SetAmountBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseBottomSheetDialog<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Double-checked in generatedComponent; volatile publication lets the unsynchronized first
     * check see a complete object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting; since both onAttach overloads test it, injection runs at most once
     * per instance.
     */
    public boolean injected = false;
    public ContextWrapper fragmentContextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled; because it is set only alongside the wrapper, a
     * true value means getContext can return the wrapper even when the base context is null.
     */
    public boolean contextFixEnabled;

    @Override
    public final Context getContext() {
        // Before attach there is no context, unless the get-context fix is disabled
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            // Reads the attached context once; later attaches reuse this wrapper, which is what
            // the activity check in onAttach(Activity) compares against.
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SetAmountFragmentEntryPoint entryPoint = (SetAmountFragmentEntryPoint) generatedComponent();
            // Fails with ClassCastException if the subclass is not SetAmountBSFragment.
            SetAmountBSFragment fragment = (SetAmountBSFragment) this;
            entryPoint.injectFragment(fragment);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContextWrapper;
        // A second attach to a different activity throws IllegalStateException here; with no
        // wrapper yet, the check passes.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SetAmountFragmentEntryPoint entryPoint = (SetAmountFragmentEntryPoint) generatedComponent();
            SetAmountBSFragment fragment = (SetAmountBSFragment) this;
            entryPoint.injectFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models known to the component are built with their
        // dependencies, and others by the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
