/*
 * Wires Hilt into the account-detail fragment base. The first attach creates a context wrapper,
 * verifies that any repeat attach comes from the same activity, and injects the instance as
 * AccountDetailFragment through AccountDetailFragmentEntryPoint. The fragment component is made
 * once on demand, and getContext, onGetLayoutInflater and the default view-model factory all
 * expose Hilt-aware versions.
 */
package com.talsaria.money.customer.account.ui.detail;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseAccountDetailFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContextWrapper;
    /**
     * Volatile so a thread that sees it non-null also sees the built manager; componentLock guards
     * its creation.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean needsContextFix = false;
    /**
     * Shared guard for both onAttach overloads, so injectFragment runs at most once per instance.
     */
    public boolean injected = false;

    // Lazily wraps the host context so Hilt can resolve fragment bindings.
    public final void initializeFragmentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only here, so the flag reflects the context of the first attach.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    @Override
    public final Context getContext() {
        // Returns null when detached unless the flag was set at first attach; in that case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initializeFragmentContext();
        return fragmentContextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeFragmentContext();
        // The cast to AccountDetailFragment throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            ((AccountDetailFragmentEntryPoint) generatedComponent())
                    .injectFragment((AccountDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh wrapper, so views inflated through it get a
        // context tied to this fragment's component.
        return original
                .cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = fragmentContextWrapper;
        // Checked before the wrapper is initialized, so it sees the wrapper of the previous
        // attach; a null wrapper means first attach and passes.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initializeFragmentContext();
        if (!injected) {
            injected = true;
            ((AccountDetailFragmentEntryPoint) generatedComponent())
                    .injectFragment((AccountDetailFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
