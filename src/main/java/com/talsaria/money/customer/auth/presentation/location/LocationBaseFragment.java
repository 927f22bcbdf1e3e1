/*
 * Wires LocationFragment into Hilt. It wraps the fragment's context, builds one fragment component
 * lazily and injects the fragment once on attach. Both onAttach overloads build the wrapper before
 * injecting, so getContext and the component share it.
 */
package com.talsaria.money.customer.auth.presentation.location;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base that wraps the fragment context and injects LocationFragment on first attach.
public abstract class LocationBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

    /**
     * Null before the first attach. It is built once by initContextWrapper and not cleared on
     * detach.
     */
    public ContextWrapper contextWrapper;

    public boolean hasFragmentContextFix;

    /**
     * Being volatile lets the double-checked creation in generatedComponent expose a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The flag is set before injection, so the two onAttach overloads together inject at most
     * once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                FragmentComponentManager.createContextWrapper(context, this);
            // Keeps the value of isFragmentGetContextFixDisabled as is; it stays false until
            // initContextWrapper first runs.
            hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids the lock once the manager exists, and the locked re-check
        // prevents two threads from each creating one.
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
        // If the flag is false and there is no host context, the result is null. If it is true,
        // the cached wrapper is returned even after detach.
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
        // The cast requires the concrete subclass to be LocationFragment; any other subclass
        // throws ClassCastException.
        if (!injected) {
            injected = true;
            ((LocationEntryPoint) generatedComponent())
                    .injectLocationFragment((LocationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper tied to this fragment, so inflated views see its
        // Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // An earlier wrapper must belong to this same activity. Reattaching a retained fragment to
        // a new activity makes the check throw IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LocationEntryPoint) generatedComponent())
                    .injectLocationFragment((LocationFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt can build this fragment's
        // ViewModels and falls back to the default otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
