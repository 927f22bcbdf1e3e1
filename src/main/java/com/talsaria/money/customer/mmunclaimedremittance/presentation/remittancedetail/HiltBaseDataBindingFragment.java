/*
 * Gives its subclass Hilt field injection and routes its Context, layout inflater and ViewModel
 * factory through Hilt's fragment component. On attach it builds a context wrapper once, then
 * injects through the entry point on the lazily created component. The injected flag means only
 * the first onAttach overload to reach it performs injection. The component manager is built under
 * componentLock and shared across threads.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail;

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
import android.content.ContextWrapper;

/**
 * Subclasses must be MMDravaRenDetailFragment, because onAttach casts this to that type
 * before injecting; any other subclass fails with ClassCastException.
 */
public abstract class HiltBaseDataBindingFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  /**
   * Read from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
   * instead of null once the fragment's own context is gone.
   */
  public boolean contextInjected;
  /**
   * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the inject call, so a repeat attach on the same instance never injects twice.
   */
  public boolean injected = false;

  /**
   * Only the first call builds the wrapper, so it stays tied to the context seen at first attach.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity; a different
    // activity fails the check with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Built after the check, so on the first attach the wrapper is still null and the check
    // passes.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RemittanceDetailEntryPoint) generatedComponent()).inject((MMDravaRenDetailFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RemittanceDetailEntryPoint) generatedComponent()).inject((MMDravaRenDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a Hilt wrapper gives views inflated through it a context tied to
    // this fragment's component.
    return cloned.cloneInContext(
        FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless the context-fix flag asked to keep handing out the
    // wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can create ViewModels requested through it, with the base
    // factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
