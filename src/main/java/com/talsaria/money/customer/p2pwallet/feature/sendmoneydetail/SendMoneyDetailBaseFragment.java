/*
 * Hooks the send-money detail fragment into dependency injection: either onAttach overload builds
 * the context wrapper once and calls injectIfNeeded, which casts the lazily built component to
 * SendMoneyDetailFragmentEntryPoint and injects the subclass. getContext, both onAttach overloads,
 * the inflater hook and injectIfNeeded are not final, so subclasses can override them. The
 * component manager and the wrapper are made on first use and never cleared.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;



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

public abstract class SendMoneyDetailBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Lazily created under componentLock; volatile so the check outside the lock sees a complete
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper fragmentContextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled and is assigned only with the wrapper, so true means
     * getContext returns the kept wrapper even when the base context is null.
     */
    public boolean contextFixEnabled;

    @Override
    public Context getContext() {
        // Before attach there is no context, unless the get-context fix is disabled
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // An override of onAttach must call super, as @CallSuper asks, or injection never runs.
        injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContextWrapper;
        // Throws IllegalStateException if the activity behind an earlier wrapper differs from this
        // one; a first attach has no wrapper and passes.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context anew on each call so inflated views can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before the injection call so a repeat attach does not inject twice; the cast
            // fails with ClassCastException unless this is a P2PWalletSendMoneyDetailFragment.
            injected = true;
            SendMoneyDetailFragmentEntryPoint entryPoint = (SendMoneyDetailFragmentEntryPoint) generatedComponent();
            entryPoint.injectFragment((P2PWalletSendMoneyDetailFragment) this);
        }
    }
}
