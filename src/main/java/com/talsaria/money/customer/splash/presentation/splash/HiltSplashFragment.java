/*
 * Base class that sets up dependency injection for the splash fragment, with type parameters
 * ordered view model first, then binding. On first attach it wraps the host context in a fragment
 * component context and injects SplashFragment through SplashFragmentInjector. getContext and the
 * layout inflater hand out component-aware contexts, and the default ViewModel factory is replaced
 * with an injection-aware one. The component manager is created lazily and shared, and the
 * injected flag keeps injection to one run per instance.
 */
package com.talsaria.money.customer.splash.presentation.splash;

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

public abstract class HiltSplashFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Only the first call builds the wrapper. When the library's getContext fix is disabled,
     * contextReady is true and getContext still returns the wrapper after the base context has
     * gone null.
     */
    public final void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock skips locking once the manager exists; the second
        // check inside the lock prevents a second manager.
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
        boolean hasContext;
        // The result is null only if both the base context is null and contextReady is false; in
        // every other case the wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            hasContext = false;
        } else {
            hasContext = true;
        }
        if (hasContext) {
            initContextWrapper();
            return this.componentContextWrapper;
        }
        return null;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection happens once even if both onAttach overloads run; the cast requires this
        // instance to be a SplashFragment.
        if (!this.injected) {
            this.injected = true;
            ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component context built around the base inflater, so views
        // inflated here resolve the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // A wrapper already bound to another activity means the fragment was kept across hosts,
        // and checkState then throws IllegalStateException.
        if (this.componentContextWrapper != null && FragmentComponentManager.findActivity(this.componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((SplashFragment) this);
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The injection-aware factory receives the base factory and is the one used for this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
