/*
 * Hilt base for TrueGiftReceiptFragment. It builds its FragmentComponentManager lazily under a
 * lock and wraps the host context on attach. It then injects the fragment once through a cast to
 * TrueGiftReceiptInjector. getContext, the layout inflater and the default ViewModel factory all
 * route through Hilt's wrappers, so views and ViewModels see the fragment's component. Because of
 * the casts, any subclass other than TrueGiftReceiptFragment fails with a ClassCastException on
 * attach.
 */
package com.talsaria.money.customer.renvatra.presentation.receipt;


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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReceiptHiltFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that the double-checked creation in generatedComponent publishes a
   * fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only for creating componentManager.
   */
  public final Object componentLock = new Object();

  /** Context wrapper handed out by {@link #getContext()}. */
  public ContextWrapper contextWrapper;

  /** Whether injection has already run. */
  public boolean injected = false;

  /** Creates and initializes the Fragment's context. */
  public final void initContextWrapper() {
    // Only the first call builds the wrapper, and later calls keep it. The onAttach(Activity)
    // check depends on this to compare the first activity with a new one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context at the same moment, so getContext's behaviour
      // is fixed from the first wrap.
      contextGetFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated component will always be of type {@code TrueGiftReceiptInjector}. */
  @Override
  public final Object generatedComponent() {
    // The first check avoids taking the lock once the manager exists. The second check, inside the
    // lock, stops two threads from each creating one.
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
    // Before attach, super.getContext() is null and the method returns null, unless the flag lets
    // it build and return the wrapper anyway.
    if (super.getContext() == null && !contextGetFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /** Set when the getContext fix is disabled, so {@link #getContext()} returns the wrapper even without a host context. */
  public boolean contextGetFix;

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection, so getContext already returns it when injection
    // runs.
    initContextWrapper();
    // Inject once, on the first attach.
    if (!injected) {
      // The flag is set before the inject call. Because of this, a second attach, or the other
      // onAttach overload, doesn't inject again.
      injected = true;
      ((TrueGiftReceiptInjector) generatedComponent()).injectTrueGiftReceiptFragment((TrueGiftReceiptFragment) this);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // This check rejects a reattach to a different activity than the one already wrapped. A null
    // wrapper means this is the first attach, which passes.
    Preconditions.checkState(wrappedActivity == null ||
        FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TrueGiftReceiptInjector) generatedComponent()).injectTrueGiftReceiptFragment((TrueGiftReceiptFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt-wrapped context, so views inflated by this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
