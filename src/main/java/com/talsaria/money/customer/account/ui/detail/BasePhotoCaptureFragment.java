/*
 * Adds Hilt injection to a bottom-sheet dialog base whose concrete type must be
 * PhotoCaptureMethodSheet. The context wrapper is created at first attach, and a repeat attach
 * must come from the same activity. injectSheet on PhotoCaptureMethodSheetEntryPoint runs once,
 * with the fragment component created lazily under componentLock. getContext, the layout inflater
 * and the view-model factory all return Hilt-aware objects.
 */
package com.talsaria.money.customer.account.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BasePhotoCaptureFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseBottomSheetDialog<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call, and never replaced afterwards.
     */
    public ContextWrapper fragmentContextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean needsContextFix = false;
    /**
     * Set before injectSheet is called and never cleared, so later attaches skip injection.
     */
    public boolean injected = false;

    // Lazily wraps the host context so Hilt can resolve fragment bindings.
    public final void initializeFragmentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller past the lock creates the manager; later calls return its
        // component without locking.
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
        // A detached sheet gets null unless the flag read at first attach was true, in which case
        // the old wrapper is returned.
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
        // Whichever onAttach overload runs first performs the injection, and the other finds the
        // flag already set.
        if (!injected) {
            injected = true;
            PhotoCaptureMethodSheetEntryPoint entryPoint =
                    ((PhotoCaptureMethodSheetEntryPoint) generatedComponent());
            PhotoCaptureMethodSheet sheet = (PhotoCaptureMethodSheet) this;

            // The cast fails with ClassCastException if this sheet is not a
            // PhotoCaptureMethodSheet.
            entryPoint.injectSheet((PhotoCaptureMethodSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The new wrapper is built around the original inflater, not fragmentContextWrapper, and a
        // fresh one is made on each call.
        return original
                .cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = fragmentContextWrapper;
        // Compares the activity behind the earlier wrapper with the new one, so a sheet kept
        // across activity re-creation fails here; the first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initializeFragmentContext();
        if (!injected) {
            injected = true;
            PhotoCaptureMethodSheetEntryPoint fragmentEntryPoint =
                    ((PhotoCaptureMethodSheetEntryPoint) generatedComponent());
            PhotoCaptureMethodSheet sheet = (PhotoCaptureMethodSheet) this;

            fragmentEntryPoint.injectSheet((PhotoCaptureMethodSheet) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
