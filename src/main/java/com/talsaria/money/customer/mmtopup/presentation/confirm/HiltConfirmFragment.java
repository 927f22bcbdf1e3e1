/*
 * Lets a data-binding view-model fragment receive Hilt injection. On attach it wraps the host
 * context, lazily builds the fragment component and injects the concrete MMTopUpConfirmFragment
 * through ConfirmFragmentEntryPoint at most once per instance. getContext and the layout inflater
 * hand out that wrapped context, and the casts mean only MMTopUpConfirmFragment may extend this
 * class.
 */
package com.talsaria.money.customer.mmtopup.presentation.confirm;


import android.content.ContextWrapper;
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
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class that injects {@link MMTopUpConfirmFragment} once it is attached.
 */
public abstract class HiltConfirmFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Host context wrapped for the fragment component; built on first need and then kept, so later
     * calls reuse it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Taken from the library flag when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context goes null.
     */
    public boolean contextNeedsFix;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to one run even if both onAttach overloads fire or the fragment attaches
     * again.
     */
    public boolean injectionDone = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component managed by this.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager under componentLock;
        // later callers skip the lock.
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
        // Example: after detach the base context is null; with contextNeedsFix false this returns
        // null, with it true it returns the wrapper cached at attach.
        if (super.getContext() == null && !contextNeedsFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    /**
     * Add the {@link ContextWrapper} parent {@link Context} to this fragment's {@link LayoutInflater}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper of the inflater's own context, so views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Checks that the fragment is not reattached to another activity, wraps the context if not done yet and injects the fragment once.
     */
    @Override @MainThread @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper so the check sees a wrapper from an earlier attach, not
        // one made now.
        ContextWrapper contextWrapper = this.contextWrapper;

        // A first attach passes since no wrapper exists, reattaching to the same activity passes,
        // and any other activity fails the state check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ConfirmFragmentEntryPoint) generatedComponent()).injectConfirmFragment((MMTopUpConfirmFragment) this);
        }
    }

    /**
     * Wraps the context if not done yet and injects the fragment once.
     */
    @Override @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ConfirmFragmentEntryPoint) generatedComponent()).injectConfirmFragment((MMTopUpConfirmFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
