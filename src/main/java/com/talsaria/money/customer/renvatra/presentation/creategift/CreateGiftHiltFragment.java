/*
 * Lazily builds a Hilt fragment component, wraps the host context with it, and injects the
 * concrete CreateGiftFragment once while attaching. The same wrapper backs getContext and the
 * layout inflater, so lookups and inflated views resolve through the component. The component
 * manager, wrapper and injected flag are set on first attach and kept for the fragment's life.
 * Default ViewModel creation is routed through Hilt's fragment factory.
 */
package com.talsaria.money.customer.renvatra.presentation.creategift;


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
 * com.talsaria.money.customer.renvatra.presentation.creategift.CreateGiftFragment}. The purpose of this
 * base class is to inject properties into the subclass without requiring changes to a constructor.
 */
public abstract class CreateGiftHiltFragment<VM extends androidx.lifecycle.ViewModel, T extends androidx.databinding.ViewDataBinding> extends com.talsaria.money.customer.base.common.BaseFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Blocks double injection: the androidx Fragment's onAttach(Context) also calls
   * onAttach(Activity) when an activity hosts it, so both overloads below run on one attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager, and later calls skip the
    // lock.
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
    // After detach the host context is null, and unless the flag is set this returns null instead
    // of the old wrapper.
    if (super.getContext() == null && !hasFragmentContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @androidx.annotation.CallSuper
  @Override
  public final void onAttach(Context context) {
    // Calls super first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CreateGiftFragmentEntryPoint) generatedComponent()).inject((CreateGiftFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component-backed wrapper, so views inflated by this fragment
    // see its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when the wrapper is still null, or on a re-attach to the same
    // activity; a different activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CreateGiftFragmentEntryPoint) generatedComponent()).inject((CreateGiftFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
