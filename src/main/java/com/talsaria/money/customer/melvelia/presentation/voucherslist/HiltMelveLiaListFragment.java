/*
 * Wraps the fragment's context and layout inflater in Hilt component-aware wrappers, builds the
 * fragment component lazily, and injects the fragment's members once, on first attach. getContext,
 * both onAttach overloads and the lazy setup all go through initContextWrapper, so one wrapper is
 * built from the first host context seen and then reused. generatedComponent builds its component
 * manager under componentLock with double-checked locking on the volatile field. ViewModels come
 * from Hilt's fragment factory, layered over the superclass default factory.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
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
import android.content.ContextWrapper;

/**
 * Injection base for MelveLiaListFragment. The onAttach methods cast this to
 * MelveLiaListFragment, so any other subclass would fail there with ClassCastException. Every
 * override is final, so subclasses cannot skip injection or context wrapping.
 */
public abstract class HiltMelveLiaListFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set to true before inject runs, so a later call to either onAttach overload skips injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    public boolean needsContextFix;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() rather than getContext(), because the override below calls
            // this method and would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists; volatile ensures a thread
        // that sees it non-null also sees it fully built.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                // The second check stops two threads that both passed the first check from
                // building two managers.
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the host context is gone and needsContextFix is false; otherwise
        // it returns the wrapper, building it now if needed.
        if(super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed as the fallback delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity context) {
        super.onAttach(context);
        boolean needsCheck = true;
        // needsCheck turns false only when a wrapper already exists and its activity differs from
        // the one now attaching; on first attach the wrapper is null and the check passes.
        if(this.contextWrapper != null) {
            if(dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) != context) {
                needsCheck = false;
            }
        }
        // Throws IllegalStateException when needsCheck is false.
        Preconditions.checkState(needsCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((MelveLiaListFragmentInjector)this.generatedComponent()).inject(((MelveLiaListFragment)this));
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one has no check that the host matches an earlier
        // wrapper.
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((MelveLiaListFragmentInjector)this.generatedComponent()).inject(((MelveLiaListFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views then get a context wrapped with this fragment, not the bare inflater
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
