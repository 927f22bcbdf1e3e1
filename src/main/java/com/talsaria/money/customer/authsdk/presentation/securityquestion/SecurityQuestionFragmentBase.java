/*
 * Gives a data-binding fragment dependency injection through a fragment component, wrapping the
 * host context once on attach and then injecting the concrete SecurityQuestionFragment a single
 * time through SecurityQuestionFragmentInjector. One lazily built component manager backs
 * injection, the context wrapper and the layout inflater, so getContext and inflated views share
 * the wrapped context. The default ViewModel factory also goes through the fragment-level lookup.
 */
package com.talsaria.money.customer.authsdk.presentation.securityquestion;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses must be SecurityQuestionFragment, since both attach paths cast this to it before
 * injecting, and any other subclass fails with a ClassCastException.
 */
public abstract class SecurityQuestionFragmentBase<VM extends ViewModel, T extends ViewDataBinding>
        extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {

    /**
     * Created from the attached context the first time it is needed and never reset in this class.
     */
    public ContextWrapper contextWrapper;
    /**
     * Stores the result of isFragmentGetContextFixDisabled; when true, getContext builds a wrapper
     * even with no attached context.
     */
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Whichever onAttach overload runs first sets this, so the other overload or a repeat attach
     * does not inject again.
     */
    public boolean injected = false;

    /**
     * Does work only while the wrapper is null, so the wrapper and the flag both come from the
     * context present on that first call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no attached context and the flag false, returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Flipped before injection so a nested call made during injection does not inject twice.
        if (!injected) {
            injected = true;
            ((SecurityQuestionFragmentInjector) generatedComponent()).injectSecurityQuestionFragment((SecurityQuestionFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Only runs after the check passed; a wrapper tied to another activity has already caused
        // a throw with the message above.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SecurityQuestionFragmentInjector) generatedComponent()).injectSecurityQuestionFragment((SecurityQuestionFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            // The volatile read outside the lock sees a fully built manager, and the repeated null
            // test inside the lock keeps two threads from building two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's default factory in as the delegate, so injected ViewModels and
        // ordinary ones come through one factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone leaves the superclass inflater as it was, while views inflated from it get a
        // context wrapper tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
