/*
 * Adds Hilt injection to a data-binding view-model fragment. On attach it wraps the context and
 * lazily builds a FragmentComponentManager. It then injects the fragment as JalvaZoConfirmFragment
 * through ConfirmFragmentInjector. getContext, the layout inflater and the default view-model
 * factory all route through that component. The injected flag limits injection to once per
 * instance, even when both onAttach overloads run.
 */
package com.talsaria.money.customer.jalvazo.presentation.confirm;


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

import com.talsaria.money.customer.base.common.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of {@link JalvaZoConfirmFragment}: wraps the fragment context and injects the fragment when it is attached.
 */
public abstract class HiltFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            // Wraps the host context so that lookups through this fragment's context reach its
            // component. It is built only on the first call and reused after that.
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper, this flag decides in getContext whether a null
            // base context gives null.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is set before inject so the other onAttach overload, if it also runs, does
            // not inject a second time.
            injected = true;
            ((ConfirmFragmentInjector) generatedComponent()).inject((JalvaZoConfirmFragment) this);
        }
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        String message;
        // Reattaching to a different activity makes the check below throw IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
            message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        } else {
            message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        }

        Preconditions.checkState(sameActivity, message);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmFragmentInjector) generatedComponent()).inject((JalvaZoConfirmFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        Context baseContext = super.getContext();
        // Once the fragment is detached, null is returned unless the flag lets the existing
        // wrapper be handed back.
        if (baseContext == null && !contextFixApplied) {
            return null;
        } else {
            initContextWrapper();
            return fragmentContextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures concurrent first calls create only
        // one manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested without an explicit factory go
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
