/*
 * Fragment base for RenvaTraDeeplinkHandlerFragment, extending ProgressDialogFragment, that builds
 * a Hilt fragment component on first use and injects the subclass once during attach. A context
 * wrapper tied to that component is created once and returned by getContext and used by the layout
 * inflater. The component manager, wrapper and injected flag are shared state fixed on first
 * attach. The default ViewModel factory is Hilt's, wrapping the superclass factory.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler;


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
 * com.talsaria.money.customer.renvatra.presentation.deeplinkHandler.RenvaTraDeeplinkHandlerFragment}.
 * The purpose of this base class is to inject properties into the subclass without requiring
 * changes to a constructor.
 */
public abstract class RenvaTraDeeplinkHandlerHiltFragment<VM extends androidx.lifecycle.ViewModel> extends com.talsaria.money.customer.base.common.ProgressDialogFragment<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the first null check in generatedComponent, made outside the lock, sees a
   * fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before inject runs; since onAttach(Context) in androidx Fragment also calls
   * onAttach(Activity), without it the fragment would be injected twice.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Second null check inside the lock stops two threads from each building a manager.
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
      // Reads super.getContext(), so this must run after super.onAttach has set the host.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment returns null here unless the flag is set.
    if (super.getContext() == null && !hasFragmentContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @androidx.annotation.CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RenvaTraDeeplinkHandlerEntryPoint) generatedComponent()).inject((RenvaTraDeeplinkHandlerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapper as context, so they resolve through this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to a different activity throws IllegalStateException, since the wrapper is
    // bound to the first one.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RenvaTraDeeplinkHandlerEntryPoint) generatedComponent()).inject((RenvaTraDeeplinkHandlerFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
