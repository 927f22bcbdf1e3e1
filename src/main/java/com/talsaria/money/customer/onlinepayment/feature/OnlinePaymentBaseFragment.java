/*
 * Connects a progress-dialog fragment to Dagger Hilt. It lazily builds one fragment component and
 * wraps both the attached context and the layout inflater so that lookups reach that component. It
 * injects the concrete fragment on the first attach. Each onAttach overload runs
 * initContextWrapper before generatedComponent, and the injected flag keeps injection to one run
 * even when both overloads fire.
 */
package com.talsaria.money.customer.onlinepayment.feature;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.ProgressDialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class OnlinePaymentBaseFragment<VM extends ViewModel> extends ProgressDialogFragment<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper and then kept; getContext hands this out instead of the
     * raw host context.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixApplied;

    /**
     * Set before the injection call, so a repeated onAttach, or the other overload, skips
     * injection.
     */
    public boolean injected = false;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, no context is reported. With the flag true, an
        // existing wrapper is returned even though the host context is gone.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // This cast requires the concrete class to be OnlinePaymentDeeplinkHandlerFragment;
            // any other subclass fails here with ClassCastException.
            OnlinePaymentDeeplinkHandlerFragment fragment = (OnlinePaymentDeeplinkHandlerFragment) this;
            ((OnlinePaymentDeeplinkHandlerFragmentInjector) generatedComponent()).injectOnlinePaymentDeeplinkHandlerFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment, so they can reach its
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, that is, if this same
        // fragment instance is attached to a second activity.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OnlinePaymentDeeplinkHandlerFragment fragment = (OnlinePaymentDeeplinkHandlerFragment) this;
            ((OnlinePaymentDeeplinkHandlerFragmentInjector) generatedComponent()).injectOnlinePaymentDeeplinkHandlerFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the inherited factory, so Hilt view models are built with injection and other
        // view models fall back to the super factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
