/*
 * Adds Hilt field injection to a cashback dialog fragment. On attach it wraps the host context,
 * lazily creates one FragmentComponentManager and casts its component to CashbackDialogEntryPoint
 * to inject the subclass. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views see the fragment component, and the view model factory is wrapped the
 * same way. The injected flag and contextWrapper outlive a detach, so injection runs at most once
 * per instance.
 */
package com.talsaria.money.customer.commondestination.cashback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCashbackDialog extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once on first attach and reused afterwards. It is never reset, so it keeps the first
     * host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag. When it is true, getContext keeps returning the wrapper
     * even after super.getContext() becomes null.
     */
    public boolean contextWrapperCreated;
    /**
     * volatile so that the manager built inside the lock is fully visible to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second inject call when the fragment is attached again.
     */
    public boolean injected = false;

    public BaseCashbackDialog() {
    }

    public BaseCashbackDialog(int i) {
        super(i);
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean z = false;
        // A wrapper from an earlier attach must belong to this same activity. A fragment
        // re-attached to a different activity fails the state check and throws.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CashbackDialogEntryPoint entryPoint = (CashbackDialogEntryPoint) generatedComponent();
            // The cast requires the concrete subclass to be CashbackDialog. Any other subclass
            // throws ClassCastException here.
            entryPoint.inject((CashbackDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so views inflated for this dialog can
        // reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after creation the unlocked read skips the lock, and the second
        // check stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextWrapperCreated) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the unwrapped base context.
            this.contextWrapperCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check which activity the wrapper belongs
        // to. The injected flag still prevents a second injection.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CashbackDialogEntryPoint entryPoint = (CashbackDialogEntryPoint) generatedComponent();
            entryPoint.inject((CashbackDialog) this);
        }
    }
}
