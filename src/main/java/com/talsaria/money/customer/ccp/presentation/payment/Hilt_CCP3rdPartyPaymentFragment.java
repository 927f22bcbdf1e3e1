/*
 * Base class for the third-party payment fragment that connects it to a per-fragment dependency
 * component. On attach, both onAttach overloads build a context wrapper once and inject the
 * fragment once through ThirdPartyPaymentFragmentInjector, with the injected flag as the guard.
 * The component comes lazily from a FragmentComponentManager. getContext, the layout inflater and
 * the default view-model factory all go through that same component, so views and view models are
 * created against it.
 */
package com.talsaria.money.customer.ccp.presentation.payment;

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
public abstract class Hilt_CCP3rdPartyPaymentFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

  /**
   * Created at most once, by generatedComponent; volatile so that a thread that sees it non-null
   * also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so that when both onAttach overloads run for one attach, injection
   * happens only the first time.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, not whether a fix ran; it stays false
   * until the wrapper is first built.
   */
  public boolean contextFixApplied;

  /**
   * Builds the wrapper only once; later calls, including ones after a detach, keep the first
   * wrapper and flag.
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
    // Before the first attach the flag is still false, so this returns null; after a detach it
    // returns the wrapper from the last attach only when the flag is true.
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
      ((ThirdPartyPaymentFragmentInjector) generatedComponent()).injectFragment((CCP3rdPartyPaymentFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but gives inflated views a context wrapped with this
    // fragment, so they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching a second time to a different activity fails here, because the existing wrapper
    // would still point at the first activity.
    Preconditions.checkState(fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((ThirdPartyPaymentFragmentInjector) generatedComponent()).injectFragment((CCP3rdPartyPaymentFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lock: the outer check skips locking once the manager is set, and the inner
    // check stops two threads from both creating one.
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
