/*
 * Gives the subcategory dialog Hilt field injection by wrapping its context, building a fragment
 * component on demand and injecting it once during attach. onAttach calls ensureContextWrapper,
 * then generatedComponent, then the entry point, so the wrapper exists before injection runs.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory lets ViewModels come from Hilt.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;

import com.talsaria.money.customer.base.common.ProgressDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSubcategoryDialog<VM extends ViewModel>
        extends ProgressDialogFragment<VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Created lazily from the base context and kept for the fragment's life; a later attach must
     * target the same activity.
     */
    public ContextWrapper fragmentContextWrapper;

    /**
     * Set from the FragmentGetContextFix flag on the first wrap; getContext returns null only when
     * this is false and the base context is null.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so the double-checked lazy creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Runs only while no wrapper exists, so repeated attaches reuse the first wrapper and flag
     * value.
     */
    public final void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on later calls, and the
        // locked check stops two threads from each creating a manager.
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
        // Returns null after detach unless the flag allows the wrapper to outlive the base
        // context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // run. The cast requires the concrete subclass to be SubcategoryListDialog, or a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((SubcategoryDialogEntryPoint) generatedComponent())
                    .injectSubcategoryListDialog((SubcategoryListDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a fragment-bound wrapper so that views inflated here see this
        // fragment's component.
        return inflater
                .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper built for one activity is reused when the
        // fragment attaches to another.
        Preconditions.checkState(fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SubcategoryDialogEntryPoint) generatedComponent())
                    .injectSubcategoryListDialog((SubcategoryListDialog) this);
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-aware ViewModels come from the fragment component
        // and other types fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
