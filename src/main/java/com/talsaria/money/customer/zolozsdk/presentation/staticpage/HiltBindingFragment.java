/*
 * Hooks the fragment into Hilt. It lazily builds a fragment component, wraps the host context and
 * inflater so views see that component, and runs member injection once on attach. getContext and
 * onAttach both go through ensureContextWrapper, so the wrapper exists before injection or
 * inflation uses it. The default view model factory is replaced by Hilt's, which wraps the base
 * factory.
 */
package com.talsaria.money.customer.zolozsdk.presentation.staticpage;



import android.content.ContextWrapper;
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Wraps the fragment context and injects on the first attach. The injection casts this to
 * DrabelioStaticPageFragment, so any other subclass fails there.
 */
public abstract class HiltBindingFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseViewModelFragment<VM, T>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Builds the wrapper only once; contextWrapperReady is read from the host context at that same
   * moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the base factory as its fallback.
    return  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field means concurrent callers share a single
    // component manager.
    if (componentManager == null) {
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
      // While detached, report no context unless the get-context fix is disabled
      if (super.getContext() == null && !contextWrapperReady) {
          return null;
      }
      // Returns the wrapper rather than the raw context, so lookups through it reach the
      // fragment's component.
      ensureContextWrapper();
      return contextWrapper;
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach to a different activity throws IllegalStateException, since the existing
    // wrapper is tied to the first activity.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    // Both attach overloads may run for one attach, and the flag keeps injection to a single pass.
    if (!injected) {
      injected = true;
      ((StaticPageFragmentEntryPoint) generatedComponent()).injectFragment((DrabelioStaticPageFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((StaticPageFragmentEntryPoint) generatedComponent()).injectFragment((DrabelioStaticPageFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Wrapper state and the injection flag hold for the fragment's lifetime and are never reset.
   */
  public ContextWrapper contextWrapper;
  public boolean contextWrapperReady;
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public boolean injected = false;
}
