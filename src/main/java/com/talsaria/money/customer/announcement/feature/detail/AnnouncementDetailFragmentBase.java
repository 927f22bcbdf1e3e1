/*
 * Gives the announcement detail fragment its Hilt wiring on top of BaseViewModelFragment. On first
 * attach it builds a context wrapper tied to this fragment, then injects the fragment once through
 * AnnouncementDetailEntryPoint, taken from a lazily created FragmentComponentManager. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is routed
 * through Hilt with the superclass factory as fallback. Both onAttach overloads share the injected
 * and contextWrapper fields, so whichever runs first does the work.
 */
package com.talsaria.money.customer.announcement.feature.detail;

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

public abstract class AnnouncementDetailFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the inject call so the other onAttach overload, or a later attach, never injects
     * this instance twice.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Read once, when the wrapper is built; it lets getContext keep returning the wrapper after
     * the superclass context has gone null.
     */
    public boolean contextFixNeeded;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls, including those from reattaches,
        // keep the existing one.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from both creating one.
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
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AnnouncementDetailEntryPoint) generatedComponent()).injectAnnouncementDetailFragment(
                    (AnnouncementDetailFragment) this
            );
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Fails when the fragment is attached again to a different activity than its existing context wrapper.
    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before initContextWrapper, so a non-null contextWrapper here still comes from an
        // earlier attach.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AnnouncementDetailEntryPoint) generatedComponent()).injectAnnouncementDetailFragment(
                    (AnnouncementDetailFragment) this
            );
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
