/*
 * Sets up Hilt injection for the crop-profile-image fragment base. On attach it wraps the host
 * context, checks that a repeat attach uses the same activity, and injects the fragment once
 * through CropProfileImageFragmentEntryPoint. The component it injects from is built lazily under
 * a lock. getContext and the layout inflater hand out Hilt context wrappers tied to this fragment,
 * and the view-model factory is routed through Hilt's fragment factory.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCropProfileImageFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from the Hilt flag when the wrapper is made; while true, getContext keeps returning the
     * wrapper even after super.getContext() has gone null.
     */
    public boolean needsContextFix = false;
    /**
     * Keeps injection to one run even when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    // Lazily wraps the host context so Hilt can resolve fragment bindings.
    public final void initializeFragmentContext() {
        // Both values are fixed at the first call, and later calls change nothing, even after a
        // new attach.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each making a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach needsContextFix is still false, so a detached fragment returns
        // null rather than an unset wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initializeFragmentContext();
        return fragmentContextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeFragmentContext();
        // The cast below only succeeds when this instance is a CropProfileImageFragment; any other
        // subclass throws ClassCastException.
        if (!injected) {
            injected = true;
            ((CropProfileImageFragmentEntryPoint) generatedComponent())
                    .injectFragment((CropProfileImageFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original
                .cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = fragmentContextWrapper;
        // Runs before initializeFragmentContext, so it compares against the wrapper from an
        // earlier attach; a null wrapper means first attach and passes, and a different activity
        // fails the check.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initializeFragmentContext();
        if (!injected) {
            injected = true;
            ((CropProfileImageFragmentEntryPoint) generatedComponent())
                    .injectFragment((CropProfileImageFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
