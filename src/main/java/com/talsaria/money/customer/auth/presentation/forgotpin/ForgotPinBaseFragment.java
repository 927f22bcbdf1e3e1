/*
 * Wires ForgotPinFragment, a profile input fragment, into Hilt. It wraps the context, creates one
 * fragment component lazily and injects the fragment once on attach. Both onAttach overloads build
 * the wrapper first, so getContext and the component share it.
 */
package com.talsaria.money.customer.auth.presentation.forgotpin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.presentation.profileinput.BaseProfileInputFragment;
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base that wraps the fragment context and injects ForgotPinFragment on first attach.
public abstract class ForgotPinBaseFragment<VM extends ProfileInputViewModel> extends BaseProfileInputFragment<VM> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach. It is built once by initContextWrapper and kept after detach.
     */
    public ContextWrapper contextWrapper;

    public boolean hasFragmentContextFix;

    /**
     * Being volatile ensures that the double-checked creation in generatedComponent publishes a
     * fully built manager across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The flag is set before injecting, so the two onAttach overloads together inject at most
     * once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                FragmentComponentManager.createContextWrapper(context, this);
            // Stores the value of isFragmentGetContextFixDisabled as is; it stays false before the
            // first initContextWrapper call.
            hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists, and the inner check stops two
        // threads from each building one.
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
        // If the flag is false and there is no host context, this returns null. If it is true, the
        // cached wrapper is returned even after detach.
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
        // The cast requires the concrete subclass to be ForgotPinFragment; any other subclass
        // throws ClassCastException here.
        if (!injected) {
            injected = true;
            ((ForgotPinEntryPoint) generatedComponent())
                    .injectForgotPinFragment((ForgotPinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a wrapper tied to this fragment lets inflated views see its
        // Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Any existing wrapper must wrap this same activity. Reattaching a retained fragment to a
        // new activity makes the check throw IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ForgotPinEntryPoint) generatedComponent())
                    .injectForgotPinFragment((ForgotPinFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so Hilt can create this fragment's
        // ViewModels and falls back to the default otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
