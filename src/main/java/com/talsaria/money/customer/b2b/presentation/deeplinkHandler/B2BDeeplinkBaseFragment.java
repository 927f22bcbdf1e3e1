package com.talsaria.money.customer.b2b.presentation.deeplinkHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.ProgressDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for B2BDeeplinkHandlerFragment on top of ProgressDialogFragment. Any other subclass
 * fails the cast in onAttach.
 */
public abstract class B2BDeeplinkBaseFragment<VM extends ViewModel>
    extends ProgressDialogFragment<VM>
    implements GeneratedComponentManager {

  // Context wrapper returned by getContext()
  public ContextWrapper contextWrapper;

  // When set, getContext() keeps returning the wrapper even if the fragment has no context
  public boolean getContextFixed;

  // Creates and holds the Hilt component for this fragment
  public volatile FragmentComponentManager componentManager;

  // Lock to prevent creating multiple component managers
  public final Object componentLock = new Object();

  // Flag to ensure Hilt injection happens only once
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Checked again under the lock so that two threads cannot create two component managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // The wrapper and getContextFixed are captured once, from the first host context seen.
    if (contextWrapper == null) {
      // Wrap the host context so it can resolve Hilt components
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless getContextFixed was set when the wrapper was built.
    if (super.getContext() == null && !getContextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();

    // perform Hilt Injection once
    if (!injected) {
      // The flag is set before the inject call, so the other onAttach overload skips injection
      // during the same attach.
      injected = true;
      ((B2BDeeplinkEntryPoint) generatedComponent()).injectFragment((B2BDeeplinkHandlerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps a fresh context around the inflater, separate from contextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // use cloned inflater to inflate the fragment layout
    // this ensures context wrapper is applied to the layout
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    //noinspection deprecation
    super.onAttach(activity);
    // The condition is true either before the first attach or when the activity matches the one
    // the wrapper was built for.
    ContextWrapper wrapperContext = contextWrapper;
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();

    if (!injected) {
      injected = true;
      ((B2BDeeplinkEntryPoint) generatedComponent()).injectFragment((B2BDeeplinkHandlerFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
