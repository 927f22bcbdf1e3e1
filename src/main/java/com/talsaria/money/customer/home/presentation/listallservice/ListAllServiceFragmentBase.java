/*
 * Hilt base class that connects ListViewAllFragment to a FragmentComponent. It wraps the host
 * context in a ContextWrapper that knows the component, injects the fragment once on its first
 * attach through ListAllEntryPoint, builds layout inflaters from that wrapper, and sends default
 * ViewModel creation through Hilt's factory. The component manager is created lazily under
 * double-checked locking and shared by every later call. Subclasses must be ListViewAllFragment,
 * because both attach paths cast this to that type before injecting.
 */
package com.talsaria.money.customer.home.presentation.listallservice;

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
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ListAllServiceFragmentBase<VM extends ViewModel, V extends ViewDataBinding> extends BaseViewModelFragment<VM, V> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Stays true after detach, so a fragment that attaches again is not injected a second time.
     */
    public boolean injected = false;
    public ContextWrapper componentContextWrapper;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked lock in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final void initContextWrapper() {
        // The wrapper is built on the first call only; later attaches reuse it, and the Activity
        // overload checks that it still belongs to the same activity.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper; when true, getContext keeps returning the
            // wrapper even after the fragment has detached.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, getContext reports no context, as
        // a plain fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return componentContextWrapper;
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Inject the fragment only on the first attach
        if (!injected) {
            // The flag is set before injecting because androidx also calls the deprecated
            // onAttach(Activity) during attach, and that overload must skip injection.
            injected = true;
            ((ListAllEntryPoint) generatedComponent()).inject((ListViewAllFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper makes views inflated for this fragment see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity, because the cached wrapper and component
        // were built for the first one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ListAllEntryPoint) generatedComponent()).inject((ListViewAllFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock once the manager exists; the second check inside the lock
        // stops two threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt-injected ViewModels and falls back to the superclass default
        // factory for any other ViewModel.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, ListAllServiceFragmentBase.super.getDefaultViewModelProviderFactory());
    }
}
