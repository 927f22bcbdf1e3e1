/*
 * Hooks the receive-money fragment into dependency injection: onAttach builds a context wrapper
 * once, then casts the lazily built fragment component to ReceiveMoneyFragmentEntryPoint and
 * injects the subclass a single time. getContext and the layout inflater hand out wrappers tied to
 * this fragment, and the view-model factory is wrapped so injected view models can be created. The
 * component manager and the wrapper are created on first use and never reset.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney;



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

import com.talsaria.money.customer.base.common.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReceiveMoneyBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on the first generatedComponent call; volatile so a thread that skips the lock sees a
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later call to either onAttach overload skips injection.
     */
    public boolean injected = false;
    public ContextWrapper fragmentContextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled and is set only together with the
     * wrapper, so when true getContext returns the old wrapper even after the base context is
     * gone.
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
            // Built from the first attached context and then kept; onAttach(Activity) compares any
            // later activity against it.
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
            ReceiveMoneyFragmentEntryPoint entryPoint = (ReceiveMoneyFragmentEntryPoint) generatedComponent();
            // The cast holds only for P2PWalletReceiveMoneyFragment; any other subclass throws
            // ClassCastException on its first attach.
            entryPoint.injectFragment((P2PWalletReceiveMoneyFragment) this);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContextWrapper;
        // Throws IllegalStateException when an earlier wrapper belongs to another activity; it
        // runs before ensureContextWrapper, so a first attach with no wrapper yet passes.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReceiveMoneyFragmentEntryPoint entryPoint = (ReceiveMoneyFragmentEntryPoint) generatedComponent();
            entryPoint.injectFragment((P2PWalletReceiveMoneyFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper on each call, separate from fragmentContextWrapper, lets views inflated
        // here reach this fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
