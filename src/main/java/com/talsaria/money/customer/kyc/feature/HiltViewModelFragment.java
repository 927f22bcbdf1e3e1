/*
 * Adds Hilt support to a progress-dialog fragment base. The fragment component is created lazily
 * and only once. The host context is wrapped so that getContext and inflated views see that
 * component, and default view model lookup goes through Hilt's factory. Either onAttach overload
 * sets up the shared contextWrapper and, once per instance through the injected flag, injects
 * members by casting itself to KycDeeplinkHandlerFragment, so any other subclass fails that cast
 * on attach.
 */
package com.talsaria.money.customer.kyc.feature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.ProgressDialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltViewModelFragment<VM extends ViewModel> extends ProgressDialogFragment<VM> implements GeneratedComponentManager<Object> {
    // Generated Component holder state.
    public volatile FragmentComponentManager componentManager;
    /**
     * Ensures concurrent generatedComponent calls create exactly one manager.
     */
    public final Object componentLock = new Object();
    // Context for Fragment.getContext.
    public ContextWrapper contextWrapper;
    // Whether Fragment.getContext should be wrapping an injected context for an extended period.
    public boolean contextFixEnabled;
    /**
     * The first framework context seen is wrapped, and contextFixEnabled is fixed together with
     * it; once contextWrapper is set, repeat calls do nothing.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checking the volatile field before locking avoids the lock after creation, and the
        // second check keeps a racing thread from overwriting the manager.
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
        // Detached fragments report null unless contextFixEnabled holds; in every other case the
        // wrapped context is returned instead of the host's own.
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
        // A single attach may pass through both onAttach overloads, so this flag makes injection
        // happen at most once per instance.
        if (!injected) {
            injected = true;
            ((KycDeeplinkHandlerEntryPoint) generatedComponent()).injectKycDeeplinkHandlerFragment((KycDeeplinkHandlerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the fragment-wrapped context into every view it inflates,
        // giving those views access to this fragment's component.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if the activity is a different context than the original for the same fragment.
        final ContextWrapper wrappedContext = this.contextWrapper;
        // Any existing wrapper must come from this activity; attaching a retained instance to a
        // different activity fails here.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((KycDeeplinkHandlerEntryPoint) generatedComponent()).injectKycDeeplinkHandlerFragment((KycDeeplinkHandlerFragment) this);
        }
    }

    public boolean injected = false;
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows; all other requests go to the wrapped default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
