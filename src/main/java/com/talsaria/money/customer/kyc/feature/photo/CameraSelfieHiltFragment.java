/*
 * Lets CameraSelfieFragment take dependencies from Hilt. When the fragment is attached, the host
 * context is wrapped and a FragmentComponentManager is made on demand. The fragment is then
 * injected once through CameraSelfieEntryPoint. Later context requests, inflation and default
 * ViewModel creation all use the same wrapper and component. Only CameraSelfieFragment may extend
 * this class, or the casts during attach fail with ClassCastException.
 */
package com.talsaria.money.customer.kyc.feature.photo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CameraSelfieHiltFragment<T extends ViewDataBinding> extends BasePhotoCaptureFragment<T>
    implements GeneratedComponentManager {
  /**
   * Single wrapper per fragment instance, created from the host context the first time one is
   * available.
   */
  public ContextWrapper contextWrapper;

  /**
   * Copied from the Hilt flag when the wrapper is created; when true, getContext keeps returning
   * the wrapper after detach.
   */
  public boolean parentContextFixed;

  /**
   * Lazily created manager; volatile plus componentLock keeps concurrent first calls from building
   * two of them.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures inject runs only on the first of the onAttach calls that reach this fragment.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      parentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Until a wrapper exists, a fragment without a host reports null instead of a wrapped null
    // context.
    if (super.getContext() == null && !parentContextFixed) {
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
      ((CameraSelfieEntryPoint) generatedComponent()).inject((CameraSelfieFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the inflater bound to the component wrapper, so inflated views can look up
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allowed only when no wrapper exists yet or the wrapper's activity is this one; otherwise an
    // IllegalStateException stops the attach.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CameraSelfieEntryPoint) generatedComponent()).inject((CameraSelfieFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base class factory, which it keeps as the delegate for
    // creating view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
