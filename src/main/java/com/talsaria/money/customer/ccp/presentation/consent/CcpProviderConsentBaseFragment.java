/*
 * Connects a consent fragment to Hilt's dependency graph. On attach it wraps the host context,
 * then asks the fragment component for CcpProviderConsentFragmentEntryPoint and injects the
 * fragment once per instance. getContext and onGetLayoutInflater both return Hilt-aware wrappers,
 * so lookups and inflated views resolve through the component. ViewModel creation goes through
 * Hilt's factory. The casts require CCPProviderConsentFragment to be the concrete subclass.
 */
package com.talsaria.money.customer.ccp.presentation.consent;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class CcpProviderConsentBaseFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
  /**
   * Null until initContextWrapper first runs, after which it is kept for the life of the fragment.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * Marked volatile so that the double-checked locking in generatedComponent sees a fully built
   * manager from any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Used to ensure injection is only done once.
  public boolean injected = false;

  // Lazily wraps the host context and reads the get-context fix flag.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper, and getContext uses it to decide whether to return null
      // when the fragment has no host context.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second null check under componentLock stops two threads that both saw null from
        // each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext is null, so without the flag callers get null instead of a
    // wrapper.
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
    // Both onAttach overloads can run for a single attach, and this flag limits injection to one
    // pass per instance.
    if (!injected) {
      injected = true;
      ((CcpProviderConsentFragmentEntryPoint) generatedComponent())
          .injectConsentFragment((CCPProviderConsentFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment reach its
    // Hilt component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper keeps the first activity, so attaching again to a different activity fails here
    // instead of keeping members injected for the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CcpProviderConsentFragmentEntryPoint) generatedComponent())
          .injectConsentFragment(
              ((CCPProviderConsentFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply the ViewModels it knows, with the original
    // factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
