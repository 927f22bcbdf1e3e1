/*
 * Sets up Hilt injection for FundInInstructionDeeplinkHandlerFragment on top of
 * ProgressDialogFragment. On attach it builds a context wrapper from the host context, lazily
 * creates a FragmentComponentManager, and injects the fragment once through
 * DeeplinkHandlerFragmentInjector. getContext and onGetLayoutInflater hand out a wrapper tied to
 * this fragment, and getDefaultViewModelProviderFactory puts Hilt's factory over the default.
 * onAttach casts this to FundInInstructionDeeplinkHandlerFragment, so any other subclass fails
 * there.
 */
package com.talsaria.money.customer.fundininstruction.presentation;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.ProgressDialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class DeeplinkHandlerFragmentBase<VM extends ViewModel> extends ProgressDialogFragment<VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, which getContext reads when there is no
   * host context.
   */
  public boolean contextFixEnabled;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set to true before injecting, so a later onAttach through either overload skips injection.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    // Built only once; later calls reuse the wrapper from the first attach.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager and returns its generated component.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the lock keeps two threads from creating two managers.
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
    // With no host context, null comes back only when the flag is false; otherwise the wrapper
    // from an earlier attach is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // If super.onAttach(context) calls through to the Activity overload, that overload injects
    // first and the check below skips.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast works because the fragment component implements this Hilt entry point.
      DeeplinkHandlerFragmentInjector fragmentInjector = (DeeplinkHandlerFragmentInjector) generatedComponent();
      FundInInstructionDeeplinkHandlerFragment fragment = (FundInInstructionDeeplinkHandlerFragment) this;
      fragmentInjector.injectDeeplinkHandlerFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but uses a wrapper context tied to this fragment for
    // the views it inflates.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
    // activity; on a first attach there is no wrapper, so the check passes.
    Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DeeplinkHandlerFragmentInjector fragmentInjector = (DeeplinkHandlerFragmentInjector) generatedComponent();
      FundInInstructionDeeplinkHandlerFragment fragment = (FundInInstructionDeeplinkHandlerFragment) this;
      fragmentInjector.injectDeeplinkHandlerFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory=super.getDefaultViewModelProviderFactory();
    // View models Hilt knows come from its factory; all others go to the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,defaultFactory);
  }
}
