/*
 * Injects dependencies into a data-binding bottom sheet dialog that also has a ViewModel type. On
 * attach it wraps the host context for Hilt, creates the fragment component manager once, and
 * injects the instance through KycRejectionBottomSheetEntryPoint. Both getContext and the layout
 * inflater expose the component-aware wrapper, so views and ViewModels resolve through the
 * fragment's component. Injection and the context wrapper are per-instance state that the two
 * onAttach overloads share, and getContext stays null until one of them has run.
 */
package com.talsaria.money.customer.kyc.feature.rejection;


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

import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingBottomSheet<VM extends ViewModel, T extends ViewDataBinding> extends BaseBottomSheetDialog<VM, T> implements GeneratedComponentManager<Object> {
    /**
     * Guards against injecting twice when both attach callbacks fire for the same instance.
     */
    public boolean injected;

    /**
     * Created at most once, by double-checked locking on componentManagerLock. Volatile
     * publication lets later readers skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    /**
     * Set together with componentContext. Until then it is false, which makes getContext return
     * null without a host context.
     */
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;

    public HiltBindingBottomSheet() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * A no-op once componentContext is set, so repeated attaches keep the first wrapper and flag
     * value. It relies on super.getContext() being present, as it is inside onAttach.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking. The second null check inside the block stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // The result is null when the sheet is not attached and the flag is false. If the flag was
        // read as true, a detached sheet still returns its earlier wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested by this sheet, such as its VM
        // type, can be supplied by Hilt, with the default factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this sheet instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails with IllegalStateException if an existing wrapper's activity is not the one now
        // attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Fragment.onAttach(Context) also dispatches to onAttach(Activity) for activity hosts, so
        // without this check the sheet would be injected twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        KycRejectionBottomSheetEntryPoint entryPoint = (KycRejectionBottomSheetEntryPoint) generatedComponent();
        // the entry point takes no argument; the cast only checks the type
        KycRejectionBottomSheetDialog dialog = (KycRejectionBottomSheetDialog) this;
        // Succeeds only when the runtime type is KycRejectionBottomSheetDialog; any other subclass
        // fails the cast with ClassCastException.
        entryPoint.inject((KycRejectionBottomSheetDialog) this);
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Returns early when onAttach(Activity) already injected during the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        KycRejectionBottomSheetEntryPoint entryPoint = (KycRejectionBottomSheetEntryPoint) generatedComponent();
        // the entry point takes no argument; the cast only checks the type
        KycRejectionBottomSheetDialog dialog = (KycRejectionBottomSheetDialog) this;
        entryPoint.inject((KycRejectionBottomSheetDialog) this);
    }
}
