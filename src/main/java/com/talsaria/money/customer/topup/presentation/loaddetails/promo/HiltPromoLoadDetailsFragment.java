/*
 * Gives PromoFragment its Hilt wiring: attach builds a context wrapper from the host, creates the
 * fragment component lazily and injects the subclass once through PromoFragmentEntryPoint. Code
 * asking this fragment for a context or an inflater gets that wrapper, which lets inflated views
 * reach the component. View models come from Hilt's fragment factory layered over the base default
 * factory.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.promo;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

public abstract class HiltPromoLoadDetailsFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays null until initContextWrapper first runs with a host context; from then on the same
     * wrapper is reused.
     */
    public ContextWrapper contextWrapper;

    public boolean needsContextFix;

    /**
     * Volatile so the unlocked check in generatedComponent does not see a half-built manager from
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so a second attach, or the other onAttach overload, skips injection.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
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
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Case: never attached, so needsContextFix is false and super.getContext is null; the
        // method returns null without building a wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @androidx.annotation.CallSuper()
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Both casts below assume this fragment's component exposes PromoFragmentEntryPoint
            // and this object is a PromoFragment.
            injected = true;
            ((PromoFragmentEntryPoint) generatedComponent()).inject(((PromoFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the fragment wrapper so inflated views see this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects being attached again to a different activity than the one the existing wrapper
        // was built for.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PromoFragmentEntryPoint) generatedComponent()).inject(((PromoFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
