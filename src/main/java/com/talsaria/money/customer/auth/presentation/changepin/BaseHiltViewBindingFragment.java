/*
 * Adds Hilt injection to a view-model fragment. It wraps the host context in a Hilt context
 * wrapper, lazily builds a FragmentComponentManager, and injects through
 * CurrentPinFragmentEntryPoint on first attach. Both onAttach overloads create the wrapper before
 * injection. getContext and onGetLayoutInflater hand out wrapped contexts so Hilt lookups reach
 * this fragment's component. View models come from Hilt's fragment factory layered over the
 * default factory.
 */
package com.talsaria.money.customer.auth.presentation.changepin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseViewModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltViewBindingFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {

    @Nullable
    public ContextWrapper contextWrapper;

    // Whether getContext() may return the wrapper while the fragment has no context
    public boolean disableGetContextFix;

    /**
     * Creates the {@link ViewComponentManager.FragmentContextWrapper} if it is not present yet.
     */
    public final void ensureContextWrapper() {
        // The wrapper is built at most once per instance, and later calls reuse it, which is why
        // onAttach checks that it matches the new activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            // Read from the same base context, when the wrapper is created.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the first unlocked check plus the locked recheck create
        // at most one manager even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // While detached, returns null rather than the old wrapper, unless the fix is disabled. In
        // that case the stored wrapper is returned even with no host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Lock object used only for creating componentManager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards injection so attaching through both onAttach overloads, or reattaching, injects only
     * once.
     */
    public boolean injected = false;

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the activity being attached.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection casts this to CurrentPinFragment, so it succeeds only when the instance is
        // that class.
        if (!injected) {
            injected = true;
            ((CurrentPinFragmentEntryPoint)generatedComponent())
                    .inject((CurrentPinFragment) this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CurrentPinFragmentEntryPoint)generatedComponent())
                    .inject((CurrentPinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so Hilt can resolve their
        // dependencies from the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected view models are created by Hilt and
        // others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
