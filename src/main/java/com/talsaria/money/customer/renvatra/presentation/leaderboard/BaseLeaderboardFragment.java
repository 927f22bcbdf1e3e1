/*
 * Hilt base for the leaderboard fragments. It wires the fragment's context, layout inflater and
 * default view model factory to a FragmentComponentManager built on first use. Unlike the
 * introduction base, getContext, both onAttach overloads and inject can be overridden. Because
 * onAttach calls inject virtually, a subclass that overrides inject replaces the sender injection
 * rather than adding to it.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard;


import android.content.ContextWrapper;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the sender leaderboard. inject casts this to RenvatraSenderLeaderboardFragment,
 * so every subclass must be one.
 */
public abstract class BaseLeaderboardFragment<VM extends ViewModel,T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards only this class's inject; an override of inject keeps its own flag.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      this.contextWrapper =
      FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // A true flag makes getContext return the wrapper even when the fragment's own context is
      // null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  /**
   * Both onAttach overloads call this, and the injected flag makes the second call do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SenderLeaderboardInjector) generatedComponent()).injectSenderLeaderboardFragment((RenvatraSenderLeaderboardFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking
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
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Virtual call: in BaseReceiverLeaderboardFragment this runs the receiver injection, not the
    // sender one.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater see a context that reaches this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException when a wrapper already exists for a different activity.
    Preconditions.checkState(
    wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Final, so every subclass gets this Hilt factory built around the inherited one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
