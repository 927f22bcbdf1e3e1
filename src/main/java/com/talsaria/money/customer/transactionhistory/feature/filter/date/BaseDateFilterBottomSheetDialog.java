/*
 * Adds dependency injection to a bottom-sheet dialog. On attach it wraps the host context, lazily
 * builds a fragment-scoped component, and uses that component once to inject the concrete
 * DateFilterBottomSheetDialog. getContext and the layout inflater both hand out the wrapped
 * context, so views and lookups made through them see the component. The view-model factory is
 * swapped for one that can build injected view models. The two onAttach overloads share the same
 * path, and the injected flag limits injection to the first attach.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date;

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
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseDateFilterBottomSheetDialog<VM extends ViewModel, T extends ViewDataBinding>
        extends BaseBottomSheetDialog<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created on first attach and reused afterwards; nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from a flag read off the context; when it is true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when attach runs more than once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper so that both reflect the same base context.
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null when detached unless the fix flag is set, in which case the earlier wrapper
        // is returned.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The cast assumes the component implements this injector interface, which holds only
            // when that interface is installed in the fragment component.
            DateFilterBottomSheetDialogInjector injector = (DateFilterBottomSheetDialogInjector) generatedComponent();
            // fails fast if this is not the dialog the injector belongs to
            DateFilterBottomSheetDialog dialog = (DateFilterBottomSheetDialog) this;
            injector.injectDateFilterBottomSheetDialog((DateFilterBottomSheetDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context lets views inflated for this dialog reach the same
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity, since the wrapper and the component are
        // tied to the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DateFilterBottomSheetDialogInjector injector = (DateFilterBottomSheetDialogInjector) generatedComponent();
            // fails fast if this is not the dialog the injector belongs to
            DateFilterBottomSheetDialog dialog = (DateFilterBottomSheetDialog) this;
            injector.injectDateFilterBottomSheetDialog((DateFilterBottomSheetDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that view models requested without an explicit factory are
        // built with their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
