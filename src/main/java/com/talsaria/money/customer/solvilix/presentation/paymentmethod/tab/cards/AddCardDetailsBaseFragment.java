/*
 * Connects a view-model fragment with data binding to Dagger Hilt and injects
 * AddCardDetailsFragment when it first attaches. A component manager is created once, under a
 * lock. The host context and the layout inflater are wrapped so that lookups resolve against that
 * component. Both onAttach overloads call initContextWrapper first, and the injected flag stops a
 * second injection.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards;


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
import android.content.ContextWrapper;

public abstract class AddCardDetailsBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Built lazily on first need; after that, getContext always returns this same wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixApplied;

    public boolean injected = false;

    /**
     * Read without the lock first, so it must be volatile for the double-checked creation in
     * generatedComponent to publish a complete manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * The null check makes this idempotent: a later call keeps the first wrapper and the first
     * flag value.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null unless the flag is true, in which case the wrapper made
        // earlier is returned.
        if (super.getContext() == null && !contextFixApplied) {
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
        if (!injected) {
            // The flag is set before injecting, and the cast means only AddCardDetailsFragment may
            // extend this class; any other subclass throws ClassCastException.
            injected = true;
            ((AddCardDetailsFragmentInjector) generatedComponent()).injectAddCardDetailsFragment((AddCardDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a wrapper, so inflated views see
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when no wrapper exists, and on a reattach to the
        // same activity; a different activity fails it.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AddCardDetailsFragmentInjector) generatedComponent()).injectAddCardDetailsFragment((AddCardDetailsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get injected dependencies from this factory; others fall through to the
        // inherited factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
