/*
 * Adds dependency injection, a wrapped Context and a view-model factory to
 * MABGuideWebViewFragment, the only subclass the casts in onAttach accept. The first onAttach
 * builds the context wrapper, then gets the component from a lazily created
 * FragmentComponentManager and injects the subclass. getContext and onGetLayoutInflater hand out
 * contexts that pair a base context with this fragment.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide;


import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltGuideWebViewFragment<VM extends ViewModel, T extends ViewDataBinding>
        extends BaseViewModelFragment<VM , T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper; nothing in this class resets it, so later attaches reuse
     * the same wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentContextFixed;
    /**
     * volatile so a thread that reads it as non-null also sees a fully built manager;
     * componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so injection happens at most once per instance, even if both
     * onAttach overloads fire or the fragment attaches again.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;

            GuideWebViewFragmentComponent fragmentComponent = (GuideWebViewFragmentComponent) generatedComponent();
            fragmentComponent.inject((MABGuideWebViewFragment) this);
        }

    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // one instance never keeps a wrapper tied to an old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;

            GuideWebViewFragmentComponent fragmentComponent = (GuideWebViewFragmentComponent) generatedComponent();
            fragmentComponent.inject((MABGuideWebViewFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // If we have a Fragment Context then use that
        if (super.getContext() == null && !fragmentContextFixed) {
            // Detached with the flag false gives null, like a plain Fragment; with the flag true,
            // the kept wrapper is returned even after detach.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones rather than changes the inflater from super, so views inflated for this fragment
        // get a context that can reach its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models marked @HiltViewModel are built by Hilt's factory; others fall back to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner check stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
