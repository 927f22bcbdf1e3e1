/*
 * Base for the OTP input fragment that performs Hilt injection by hand. It wraps the fragment's
 * Context once, creates a FragmentComponentManager lazily, and injects through
 * OtpInputFragmentEntryPoint the first time either onAttach overload runs. Each overload builds
 * the wrapper before requesting the component, and the injected flag keeps injection to a single
 * pass. In practice only OtpInputFragment can extend it, since injection casts this to that class
 * and any other subclass throws ClassCastException when attached.
 */
package com.talsaria.money.customer.auth.presentation.otp;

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

public abstract class OtpBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM,T> implements GeneratedComponentManager<Object>{

    // Wrapper around the base Context, created once and returned from getContext().
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. getContext consults it to
     * decide whether to return the wrapper once the base Context is null.
     */
    public boolean contextFixApplied;

    public boolean injected = false;

    /** Handles the creation of the {@link #componentContext}. */
    public final void ensureComponentContext() {
        // The wrapper is built only once, so a later attach reuses it. onAttach(Activity)
        // therefore verifies that the attaching activity is unchanged.
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(base, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked volatile read is the fast path after creation. Rechecking under
        // componentLock stops two threads that both saw null from creating two managers.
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
        // Without a base Context, return null unless contextFixApplied is set.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        if (!injected) {
            // Flipped before injecting, so a second onAttach call on this instance skips
            // injection.
            injected = true;
            ((OtpInputFragmentEntryPoint) generatedComponent()).injectOtpInputFragment((OtpInputFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component wrapper around the original inflater's context,
        // so views it inflates see that wrapper.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On the first attach the wrapper is null and the check passes. On later attaches, the
        // activity behind the wrapper must equal the activity passed in.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((OtpInputFragmentEntryPoint) generatedComponent()).injectOtpInputFragment((OtpInputFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
