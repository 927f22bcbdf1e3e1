/*
 * Wires FaceTouchIDFragment into Hilt. It wraps the fragment's context, creates one fragment
 * component on first use and injects the fragment once it attaches. Both onAttach overloads build
 * the wrapper before injecting, so getContext and the component share it.
 */
package com.talsaria.money.customer.auth.presentation.fingerprint;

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

// Hilt base that wraps the fragment context and injects FaceTouchIDFragment on first attach.
public abstract class FaceTouchIdBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

    /**
     * Null before the first attach. It is built once by initContextWrapper and is not cleared on
     * detach.
     */
    public ContextWrapper contextWrapper;

    public boolean hasFragmentContextFix;

    /**
     * Being volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The flag is set before the inject call, so the two onAttach overloads together inject at
     * most once.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                FragmentComponentManager.createContextWrapper(context, this);
            // Holds the value of isFragmentGetContextFixDisabled as is, and stays false until
            // initContextWrapper first runs.
            hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids the lock once the manager exists, and the locked re-check keeps
        // two threads from each creating one.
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
        // cached wrapper comes back even after detach.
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
        // The cast requires the concrete subclass to be FaceTouchIDFragment; any other subclass
        // fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((FaceTouchIdEntryPoint) generatedComponent())
                    .injectFaceTouchIdFragment((FaceTouchIDFragment) this);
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
        // A wrapper from an earlier attach must wrap this same activity. Reattaching a retained
        // fragment to a new activity makes the check throw IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FaceTouchIdEntryPoint) generatedComponent())
                    .injectFaceTouchIdFragment((FaceTouchIDFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt can create this fragment's
        // ViewModels and falls back to the default otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
