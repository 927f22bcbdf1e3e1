/*
 * Connects the deeplink handler fragment to Hilt, layered on ProgressDialogFragment. The first
 * onAttach builds a Hilt-aware context wrapper, gets the fragment component lazily through a
 * locked manager, and injects the fragment once through CcpDeeplinkHandlerFragmentEntryPoint.
 * Later calls to getContext and onGetLayoutInflater return that wrapping, and ViewModels come from
 * Hilt's factory. The cast to CCPDeeplinkHandlerFragment requires that class to be the concrete
 * subclass.
 */
package com.talsaria.money.customer.ccp.presentation.deeplinkHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.ProgressDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class CcpDeeplinkBaseFragment<VM extends ViewModel>
    extends ProgressDialogFragment<VM> implements GeneratedComponentManager<Object> {
  /**
   * Built once by initContextWrapper and reused, and stays null before the fragment's first
   * attach.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * Marked volatile so that a manager published inside the lock is seen fully built by threads
   * that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Used to ensure injection is only done once.
  public boolean injected = false;

  // Lazily wraps the host context and reads the get-context fix flag.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // getContext checks this flag when the host context is null, to choose between returning
      // null and returning the wrapper.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This re-check inside the lock keeps concurrent first callers from building two managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A fragment that is not attached yet has no host context, so this returns null unless the
    // flag is set.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Guards against injecting twice when both onAttach overloads fire for the same attach.
    if (!injected) {
      injected = true;
      ((CcpDeeplinkHandlerFragmentEntryPoint) generatedComponent())
          .injectDeeplinkFragment((CCPDeeplinkHandlerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views it inflates can resolve dependencies
    // from this fragment's component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper tied to a different activity means the fragment was re-attached elsewhere, so the
    // check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CcpDeeplinkHandlerFragmentEntryPoint) generatedComponent())
          .injectDeeplinkFragment(
              ((CCPDeeplinkHandlerFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the ViewModels it knows and defers the rest to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
