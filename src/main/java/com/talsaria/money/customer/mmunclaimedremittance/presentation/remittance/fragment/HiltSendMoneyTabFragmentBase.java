/*
 * Adds Hilt injection to the send-money tab fragment. Each attach callback first lets the
 * superclass run, then caches a wrapper around the host context, then injects the fragment through
 * the component from generatedComponent. The injected flag keeps injection to a single run even
 * when both onAttach overloads fire. The cached wrapper also backs getContext, and ViewModels are
 * created through Hilt's fragment factory.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment;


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
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base that injects MMDravaRenSendMoneyTabFragment through SendMoneyTabEntryPoint and
 * supplies its context, inflater and ViewModel factory. Any subclass must be that fragment, or the
 * cast on attach fails.
 */
public abstract class HiltSendMoneyTabFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM,T> implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean useContextFix;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initContextWrapper() {
    // Runs its body only while no wrapper is cached. useContextFix is set in the same step, so it
    // stays false until a wrapper exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    // The volatile field with a second check inside the lock ensures one component manager per
    // fragment, and later calls skip locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before any attach. After detach it still returns the cached wrapper, but only
    // when useContextFix is true.
    if (super.getContext() == null && !useContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // Order matters here: super.onAttach makes the host context available, the wrapper is built
    // from it, and only then is the fragment injected.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SendMoneyTabEntryPoint) generatedComponent()).injectSendMoneyTab((MMDravaRenSendMoneyTabFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper created around the original inflater's context and this
    // fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is null on the first attach, so the check passes. A reattach to a different
    // activity fails here.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SendMoneyTabEntryPoint) generatedComponent()).injectSendMoneyTab((MMDravaRenSendMoneyTabFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
