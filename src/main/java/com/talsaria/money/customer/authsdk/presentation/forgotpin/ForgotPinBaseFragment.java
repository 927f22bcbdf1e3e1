/*
 * Hilt wiring for a profile-input fragment. It wraps the host context, lazily builds one component
 * manager per instance, injects the concrete ForgotPinFragment on first attach, and routes both
 * view inflation and default view-model creation through Hilt. initContext must run before the
 * wrapper is read, so getContext and both onAttach overloads call it first. The injected flag
 * makes injection happen once even when both attach overloads run.
 */
package com.talsaria.money.customer.authsdk.presentation.forgotpin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.presentation.profileinput.BaseProfileInputFragment;
import com.talsaria.money.customer.base.presentation.profileinput.ProfileInputViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ForgotPinBaseFragment<VM extends ProfileInputViewModel> extends BaseProfileInputFragment<VM> implements GeneratedComponentManager<Object> {
  /**
   * Once created it stays cached, even after detach, so later getContext calls can still return
   * it.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixed;

  /**
   * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
   * from any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The body runs only once: a non-null wrapper short-circuits it, so the flag below is read only
   * together with the first wrapper.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // With no host context and the flag false, null is returned to show the detached state;
    // otherwise the cached wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      // Set before injecting so the other attach overload skips injection; the cast requires the
      // runtime class to be ForgotPinFragment.
      injected = true;
      ((ForgotPinFragmentEntryPoint) generatedComponent()).injectForgotPinFragment((ForgotPinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a Hilt-wrapped context, so views inflated from it can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment that already holds a wrapper may re-attach only to the same activity; any other
    // activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((ForgotPinFragmentEntryPoint) generatedComponent()).injectForgotPinFragment((ForgotPinFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested without an explicit factory are
    // created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
