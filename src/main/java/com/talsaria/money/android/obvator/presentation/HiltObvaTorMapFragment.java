/*
 * Gives ObvaTorMapFragment Hilt injection through HelperFragmentInjector. The first attach
 * callback builds a context wrapper, lazily creates the fragment's component manager and injects
 * fields, and the injected flag blocks repeats. Context requests, inflated views and default
 * ViewModel creation are all routed through Hilt wrappers tied to this fragment.
 */
package com.talsaria.money.android.obvator.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Subclasses must be ObvaTorMapFragment, because both attach paths cast this to it.
 */
public abstract class HiltObvaTorMapFragment<VM extends ViewModel,T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;

  public boolean hasContextFix;

  /**
   * Null until generatedComponent first runs; volatile so a thread that skips the lock still sees
   * a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltObvaTorMapFragment() {
    super();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the current host context together with this fragment; nothing here clears the field,
      // so later calls reuse it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock because another thread may have created the manager while this
        // one waited.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }

    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host and the flag off, this behaves like a plain detached fragment and returns null.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @SuppressWarnings("deprecation")
  @androidx.annotation.CallSuper
  @MainThread
  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;

    // Throws when an existing wrapper belongs to another activity, which means the fragment is
    // being reattached to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HelperFragmentInjector) generatedComponent()).inject((ObvaTorMapFragment) this);
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Usually already true here, since super.onAttach(context) routes through the
    // onAttach(Activity) override when the host is an activity.
    if (!injected) {
      injected = true;
      ((HelperFragmentInjector) generatedComponent()).inject((ObvaTorMapFragment) this);
    }
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inherited inflater's setup while swapping in a context wrapper bound to
    // this fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
