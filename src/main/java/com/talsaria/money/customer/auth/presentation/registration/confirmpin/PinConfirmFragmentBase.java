/*
 * Hooks the PIN confirmation fragment into Dagger Hilt. Attaching wraps its context, creates the
 * fragment component lazily and injects the fragment once through PinConfirmFragmentEntryPoint.
 * getContext, the layout inflater and the default view-model factory are routed through Hilt.
 */
package com.talsaria.money.customer.auth.presentation.registration.confirmpin;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects the component for the annotated Fragment into the corresponding
 * component's class.
 * @param <VM> The type of the ViewModel.
 */
public abstract class PinConfirmFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContextWrapper;

  /**
   * Volatile so that readers outside the lock never see a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by both onAttach overloads, so injection never runs twice for one instance.
   */
  public boolean injected = false;

  public boolean requiresContextFix;

  /**
   * Only the first call creates the wrapper and reads the flag. Any later host context leaves both
   * unchanged.
   */
  public final void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      requiresContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The unlocked check skips locking once the manager exists. The locked check keeps the
      // manager to a single instance.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // The flag is only ever set alongside the wrapper, so the call below never wraps a null
    // context.
    if (super.getContext() == null && !requiresContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      // Set before injecting, so the other overload skips injection. The cast throws
      // ClassCastException unless this is a PinConfirmFragment.
      injected = true;
      ((PinConfirmFragmentEntryPoint) generatedComponent()).inject(((PinConfirmFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a context wrapping this fragment, so inflated views can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));}

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an earlier attach built the wrapper for a different activity.
    Preconditions.checkState(componentContextWrapper == null
        || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((PinConfirmFragmentEntryPoint) generatedComponent()).inject(((PinConfirmFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory to serve Hilt-provided view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
