package com.talsaria.money.customer.b2b.presentation.consent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for B2BConsentFragment: it wraps the context, owns the fragment component and injects
 * on attach. Any other subclass fails the cast in onAttach.
 */
public abstract class B2BConsentBaseFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseFragment<VM, T>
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
    // Double-checked locking. Because componentManager is volatile, a second thread sees a fully
    // built manager.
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
    // Built only on the first call, so later calls keep the first host's context.
    if (contextWrapper == null) {
      // Wrap the host context so it can resolve Hilt components
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context, this returns the wrapper only when getContextFixed is set. Otherwise
    // it returns null, as Fragment.getContext does.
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
      // The flag is set before injecting. Both onAttach overloads run during one attach, so
      // without it injection would happen twice.
      injected = true;
      ((B2BConsentEntryPoint) generatedComponent()).injectFragment((B2BConsentFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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
    // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
    // attaching now. A different activity means the fragment outlived its first host.
    ContextWrapper wrapperContext = contextWrapper;
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();

    if (!injected) {
      injected = true;
      ((B2BConsentEntryPoint) generatedComponent()).injectFragment((B2BConsentFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels can be created from the Hilt component.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
