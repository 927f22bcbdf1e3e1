/*
 * Hooks Hilt member injection into a fragment whose runtime class must be
 * IrDeeplinkHandlerFragment, because both onAttach overloads cast this to that type. On attach it
 * wraps the host context once, lazily builds a FragmentComponentManager, and injects through
 * IrDeeplinkHandlerFragmentEntryPoint at most once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views resolve against the
 * fragment component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.talsaria.money.customer.ir.feature;


import android.content.ContextWrapper;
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class IrHiltBaseFragment<VM extends ViewModel> extends ProgressDialogFragment<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Host context wrapped for Hilt; null until initContextWrapper first runs, and never
     * reassigned after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so a thread that sees a non-null manager also sees it fully constructed; built
     * lazily by generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * call.
     */
    public boolean injected = false;

    public IrHiltBaseFragment() {
    }

    // Wraps the host context once so Hilt can resolve fragment-scoped bindings.
    public final void initContextWrapper() {
        // Only the first call wraps; later calls keep that wrapper, which the Activity check in
        // onAttach(Activity) compares against.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; in every other
        // case it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Set before injecting, so the other onAttach overload, or a later attach, skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((IrDeeplinkHandlerFragmentEntryPoint) this.generatedComponent()).injectDeeplinkHandler((IrDeeplinkHandlerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it so views inflated for this fragment can
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is still null and the check passes; on a later attach it
        // fails if the new Activity differs from the one the existing wrapper belongs to.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((IrDeeplinkHandlerFragmentEntryPoint) this.generatedComponent()).injectDeeplinkHandler((IrDeeplinkHandlerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates Hilt-aware ViewModels itself and delegates any other
        // ViewModel class to the superclass factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
