/*
 * Base bottom sheet dialog that wires Hilt injection into MenuBottomSheetDialog. On attach it
 * wraps the host context in a Hilt context wrapper, builds a FragmentComponentManager lazily, and
 * injects itself once through HiltMenuEntryPoint. getContext, the layout inflater and the default
 * ViewModel factory all go through Hilt's wrappers, so views and ViewModels resolve from the
 * fragment component. Both onAttach overloads share the wrapper, the component manager and the
 * injected flag, so injection happens at most once per instance.
 */
package com.talsaria.money.customer.base.widget.bottomsheet.menu;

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

public abstract class HiltBottomSheetDialog<VM extends ViewModel, T extends ViewDataBinding> extends BaseBottomSheetDialog<VM, T> implements GeneratedComponentManager<Object> {

    /**
     * Built on first need and then reused; getContext hands out this wrapper instead of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is built. While false, getContext returns null
     * whenever super.getContext() is null.
     */
    public boolean contextFixDisabled;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, because Fragment.onAttach(Context) calls
     * onAttach(Activity); the flag lets only the first one inject.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built once and kept, which is why onAttach(Activity) checks that a later
        // attach belongs to the same activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the outer check keeps later calls lock-free, and the inner
            // check stops two threads from both creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach contextFixDisabled is still false, so getContext returns null
        // until onAttach has run.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The fragment component built by Hilt implements the entry point, so the cast gives
            // access to inject.
            HiltMenuEntryPoint entryPoint = (HiltMenuEntryPoint) generatedComponent();
            // Only the menu dialog may be injected through this entry point
            MenuBottomSheetDialog dialog = (MenuBottomSheetDialog) this;
            // Both casts throw ClassCastException if any subclass other than MenuBottomSheetDialog
            // attaches.
            entryPoint.inject((MenuBottomSheetDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper, so views inflated for this dialog see
        // the fragment's Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity, since the wrapper built
        // for the first activity would be reused.
        Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltMenuEntryPoint entryPoint = (HiltMenuEntryPoint) generatedComponent();
            MenuBottomSheetDialog dialog = (MenuBottomSheetDialog) this;
            entryPoint.inject((MenuBottomSheetDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that @HiltViewModel ViewModels are built by Hilt; other
        // ViewModels go to the original factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
