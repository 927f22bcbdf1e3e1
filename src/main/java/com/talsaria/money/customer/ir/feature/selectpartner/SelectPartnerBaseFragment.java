package com.talsaria.money.customer.ir.feature.selectpartner;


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
 * Only SelectPartnerFragment may extend this; onAttach casts this to it, so another subclass fails
 * with ClassCastException.
 */
public abstract class SelectPartnerBaseFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /** The context wrapper handed out by {@link #getContext()}. */
  public ContextWrapper fragmentContextWrapper;

  /** When set, {@link #getContext()} keeps returning the wrapper even without a base context. */
  public boolean usesContextFix;

  /**
   * Instantiates the ViewComponentManager wrapper, implicitly connecting the context to the parent
   * activity, if it has not already been created.
   */
  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, alongside the wrapper, from the base context at that moment; later calls do
      // not recompute it.
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the volatile read skips the lock once set; the inner check
      // prevents two threads creating two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Returns the wrapped context, or {@code null} while detached unless {@link #usesContextFix} is set. */
  @Override
  public final Context getContext() {
    // Before attach the base context is null; unless the flag is set, callers get null instead of
    // a wrapper.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;

  /** Sets up the context wrapper and injects the fragment once. */
  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads may run for one attach; this flag keeps injection to once.
    if (!injected) {
      injected = true;
      ((SelectPartnerInjector) generatedComponent()).inject((SelectPartnerFragment) this);
    }
  }

  /** Returns an inflater whose context is wrapped for this fragment. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater's context on every call instead of reusing
    // fragmentContextWrapper.
    return defaultInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }

  /** Checks that the fragment is not attached to a different activity, then injects it once. */
  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on first attach, before any wrapper exists, or when the wrapper still resolves to this
    // activity.
    Preconditions.checkState(
        fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SelectPartnerInjector) generatedComponent()).inject((SelectPartnerFragment) this);
    }
  }

  /**
   * The superclass factory is passed in as the fallback that the returned factory wraps.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
