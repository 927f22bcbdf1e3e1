/*
 * Adds Hilt field injection to a data-binding fragment built on BaseFragment. On the first attach
 * it wraps the host context, lazily creates a FragmentComponentManager, casts the component to
 * ProviderListEntryPoint and injects the concrete ProviderListFragment. getContext and the layout
 * inflater both hand out component-aware wrappers, and ViewModels are created through Hilt's
 * fragment factory. The wrapper, the manager and the injected flag are per-instance state that is
 * set once and never reset.
 */
package com.talsaria.money.customer.billpayment.presentation.provider;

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

public abstract class ProviderListFragmentBase<VM extends ViewModel , T extends ViewDataBinding> extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

    /**
     * Made once and reused afterwards, so it remains tied to the first host context it wrapped.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a partially built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Needed because both onAttach overloads may run during the same attach, and injection must
     * happen only once.
     */
    public boolean injected = false;
    public boolean needsContextFix;

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the context present when the wrapper is first built and not updated
            // afterwards.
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
        // Once detached, super.getContext() is null and null is returned, unless needsContextFix
        // is true, which keeps returning the old wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Set ahead of injection so the companion overload and any later attach skip it.
            injected = true;
            ((ProviderListEntryPoint) generatedComponent()).injectProviderListFragment((ProviderListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context wrapper that resolves through this fragment's component
        // rather than straight through the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // Throws if an existing wrapper belongs to a different activity than the one now
        // attaching, for example a reused fragment after its activity was recreated.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProviderListEntryPoint) generatedComponent()).injectProviderListFragment((ProviderListFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies the ViewModels it can build, with the superclass factory passed in as the
        // delegate for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
