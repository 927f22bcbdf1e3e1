/*
 * Attaches a Hilt fragment component to TrueGiftHistoryFragment, creating it lazily and injecting
 * the subclass once during attach. A single context wrapper built on that component serves
 * getContext and the layout inflater. The component manager, wrapper and injected flag are set
 * once and reused afterwards. ViewModels without their own factory are created through Hilt's
 * fragment factory, which falls back to the superclass factory.
 */
package com.talsaria.money.customer.renvatra.presentation.history;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

/**
 * A generated base class to be extended by {@link
 * com.talsaria.money.customer.renvatra.presentation.history.TrueGiftHistoryFragment}. The purpose of
 * this base class is to inject properties into the subclass without requiring changes to a
 * constructor.
 */
public abstract class TrueGiftHistoryHiltFragment<VM extends androidx.lifecycle.ViewModel, T extends androidx.databinding.ViewDataBinding> extends com.talsaria.money.customer.base.common.BaseFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so readers that skip the lock in generatedComponent see the completed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads run on one attach, because the androidx Fragment's onAttach(Context)
   * calls onAttach(Activity), and this flag keeps injection to the first.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking means only one manager is ever built, even when callers race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean hasFragmentContextFix;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when detached unless the flag is set, instead of handing out the stale wrapper.
    if (super.getContext() == null && !hasFragmentContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @androidx.annotation.CallSuper
  @Override
  public final void onAttach(Context context) {
    // super.onAttach must run first so that initContextWrapper has a host context to wrap.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TrueGiftHistoryEntryPoint) generatedComponent()).inject((TrueGiftHistoryFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated here resolve through this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment is re-attached to another activity; a first
    // attach passes because the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TrueGiftHistoryEntryPoint) generatedComponent()).inject((TrueGiftHistoryFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
