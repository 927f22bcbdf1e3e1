/*
 * Adds Hilt injection to InstructionFragment, which builds on BaseViewModelFragment with a view
 * model type and a binding type. The first attach creates a context wrapper and lazily a
 * FragmentComponentManager that later calls reuse, then injects the fragment through
 * InstructionFragmentInjector, with the injected flag keeping it to one run. getContext returns
 * that wrapper, the layout inflater is cloned into a wrapper tied to this fragment, and
 * getDefaultViewModelProviderFactory puts Hilt's factory in front of the default. Subclasses other
 * than InstructionFragment fail the cast in onAttach.
 */
package com.talsaria.money.customer.fundininstruction.presentation.instruction;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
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
import android.content.ContextWrapper;

public abstract class InstructionFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM,T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Set from isFragmentGetContextFixDisabled; it decides whether getContext returns the old
   * wrapper once the host context is gone.
   */
  public boolean contextFixEnabled;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true before the injector call, so a second onAttach from either overload skips
   * injection.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // super.getContext() is needed here because this class's getContext returns the wrapper
      // itself.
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
      // The lock is taken only while the manager is missing; after that the volatile read alone
      // returns it.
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
    // Null is returned only when there is no host context and the flag is false.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // The Activity overload may run inside this super call; whichever overload runs first does the
    // injection.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      InstructionFragmentInjector fragmentInjector = (InstructionFragmentInjector) generatedComponent();
      // This cast succeeds only when the instance is an InstructionFragment, whose members the
      // injector then fills.
      InstructionFragment fragment = (InstructionFragment) this;
      fragmentInjector.injectInstructionFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but gives inflated views a wrapper context bound to
    // this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // Fails with IllegalStateException if the wrapper from an earlier attach points to another
    // activity; on a first attach there is no wrapper and it passes.
    Preconditions.checkState(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      InstructionFragmentInjector fragmentInjector = (InstructionFragmentInjector) generatedComponent();
      InstructionFragment fragment = (InstructionFragment) this;
      fragmentInjector.injectInstructionFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory=super.getDefaultViewModelProviderFactory();
    // Hilt's factory creates the view models it knows and hands the rest to the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,defaultFactory);
  }
}
