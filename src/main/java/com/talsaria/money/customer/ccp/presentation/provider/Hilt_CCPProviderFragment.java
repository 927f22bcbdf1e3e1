/*
 * Base class for the provider fragment that connects it to a per-fragment dependency component.
 * Whichever onAttach overload runs first builds the context wrapper and injects the fragment
 * through CCPProviderFragmentInjector; the injected flag stops a second injection. A
 * FragmentComponentManager creates the component lazily. getContext, onGetLayoutInflater and the
 * default view-model factory all use that one component.
 */
package com.talsaria.money.customer.ccp.presentation.provider;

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
 * INTERNAL USE ONLY
 */
public abstract class Hilt_CCPProviderFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

  /**
   * Assigned only inside generatedComponent under componentLock; volatile makes the unlocked first
   * read see a complete object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection, because one attach can run both onAttach overloads.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Stores isFragmentGetContextFixDisabled's answer and stays false until initializeContextWrapper
   * first runs.
   */
  public boolean contextFixApplied;

  /**
   * A no-op once the wrapper exists, so the wrapper and flag from the first attach are kept for
   * the fragment's lifetime.
   */
  public final void initializeContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    Context superContext = super.getContext();
    // With no host context and a false flag, for example before the first attach, callers get null
    // instead of a wrapper.
    if (superContext == null && !contextFixApplied) {
      return null;
    }
    initializeContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((CCPProviderFragmentInjector) generatedComponent()).injectFragment((CCPProviderFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater itself, so views inflated through it get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is this same activity;
    // reattaching to another activity fails.
    Preconditions.checkState(fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((CCPProviderFragmentInjector) generatedComponent()).injectFragment((CCPProviderFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check prevents creating two managers.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
