/*
 * Links a data-binding view model fragment to Hilt. The fragment's context is wrapped lazily so
 * that views and lookups reach the fragment component. The component manager is created once under
 * a lock. Whichever onAttach overload runs first injects the fragment exactly once, guarded by
 * injected. Both the wrapper and the injection depend on onAttach running before getContext is
 * used for lookups.
 */
package com.talsaria.money.customer.mmrateagents.presentation;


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
 * Hilt base fragment that supplies the fragment component and injects
 * {@link MMRateAgentsDetailFragment} when it is attached.
 */
public abstract class HiltDataBindingFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM,T>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Stays null until ensureContextWrapper first runs with an attached context, and is then kept.
   */
  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFix;
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads can run for one attach, and this flag stops the second one from
   * injecting again.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper wraps the host context and this fragment, so lookups through it can find the
      // fragment component.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used to get the Hilt-managed component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked check stops two threads from each building one.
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
    // Before attach, super.getContext() is null, and null is returned unless fragmentGetContextFix
    // is set.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The cast means this base class works only when the instance is an
    // MMRateAgentsDetailFragment; any other subclass throws a ClassCastException.
    if (!injected) {
      injected = true;
      ((DetailFragmentInjector) generatedComponent()).inject((MMRateAgentsDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapped context, so views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the same activity. A second attach to a different
    // activity fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((DetailFragmentInjector) generatedComponent()).inject((MMRateAgentsDetailFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes precedence, and the superclass factory is used as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
