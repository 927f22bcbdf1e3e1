package com.talsaria.money.customer.base.presentation.contactsList;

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

/**
 * Hilt base fragment for {@link ContactListFragment}.
 * <p>
 * Wraps the fragment context for Hilt, injects the fragment once it is
 * attached and supplies Hilt's default ViewModel factory.
 */

public abstract class HiltFragmentBase<VM extends ViewModel,T extends ViewDataBinding> extends BaseViewModelFragment<VM,T>
        implements GeneratedComponentManager<Object> {

    /**
     * Hilt component management for dependency injection
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards lazy creation in generatedComponent. Together, volatile and the second null check
     * ensure at most one manager is created.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixed;
    public boolean injected = false;

    /**
     * Handle context wrapper setup for Hilt
     */
    public final void ensureContextWrapper() {
        // Built once and kept across re-attach; onAttach(Activity) checks that the activity still
        // matches.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get Hilt component manager - generated component
     */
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

    /**
     * Override getContext to provide proper Hilt context
     */
    @Override
    public final Context getContext() {
        // A detached fragment reports null, unless the getContext fix is disabled, in which case
        // the wrapper is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Override onGetLayoutInflater to add context wrapper
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapper around the inflater's context, so they can reach the
        // fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Override onAttach(Context) to ensure context wrapper is set up
     */
    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs once per instance, even if both onAttach overloads run or the fragment
        // attaches several times. The cast requires a ContactListFragment.
        if (!injected) {
            injected = true;
            ((ContactListEntryPoint)generatedComponent()).inject((ContactListFragment) this);
        }
    }

    /**
     * Override onAttach(Activity) to ensure context wrapper is set up
     */
    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // True on the first attach, or when reattaching to the activity that the existing wrapper
        // already holds.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ContactListEntryPoint)generatedComponent()).inject((ContactListFragment) this);
        }
    }

    /**
     * Override getDefaultViewModelProviderFactory to use Hilt ViewModel factory
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's so that Hilt-injected ViewModels can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
