/*
 * Wires the success fragment into Hilt's fragment component. The first attach wraps the host
 * context, lazily creates the component manager, casts the component to SuccessFragmentEntryPoint
 * and injects the fragment. Afterwards, getContext and onGetLayoutInflater give out wrappers
 * instead of the bare host context, and Hilt's fragment factory supplies view models.
 */
package com.talsaria.money.customer.jalvazo.presentation.success;



import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Only JalvaZoSuccessFragment may extend this. onAttach casts to it, so any other subclass
 * throws ClassCastException on attach.
 */
public abstract class SuccessHiltFragment<VM extends androidx.lifecycle.ViewModel, T extends androidx.databinding.ViewDataBinding> extends com.talsaria.money.customer.base.common.BaseFragment<VM, T>
        implements
dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once under componentLock; volatile so the unlocked null check in generatedComponent
     * never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final java.lang.Object componentLock = new java.lang.Object();

    /**
     * Set ahead of inject; both onAttach overloads consult it, so an attach hitting both overloads
     * injects once.
     */
    public boolean injected = false;

    public ContextWrapper componentContextWrapper;

    /**
     * contextFixed is assigned alongside the wrapper, so it is false until the first wrapper
     * exists.
     */
    public final void ensureComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // When set, getContext() keeps returning the wrapper after the host context is gone.
    public boolean contextFixed;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // Example: before attach the host context is null and contextFixed is false, so null is
        // returned; after detach with contextFixed true, the stored wrapper is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContextWrapper;
    }

    @java.lang.Override
    @androidx.annotation.CallSuper
    public final void onAttach(android.content.Context context) {
        // super runs first so ensureComponentContext finds a host context.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SuccessFragmentEntryPoint injectEntryPoint = ((SuccessFragmentEntryPoint) generatedComponent());
            injectEntryPoint.inject(((JalvaZoSuccessFragment) this));
        }
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps the inflater's context together with this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @java.lang.Override
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Succeeds on a first attach or a re-attach to the same activity; a wrapper tied to
        // activity A followed by an attach to activity B fails.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SuccessFragmentEntryPoint injectEntryPoint = ((SuccessFragmentEntryPoint) generatedComponent());
            injectEntryPoint.inject(((JalvaZoSuccessFragment) this));
        }
    }

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
