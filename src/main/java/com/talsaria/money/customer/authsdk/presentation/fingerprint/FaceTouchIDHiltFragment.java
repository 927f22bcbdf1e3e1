/*
 * Base class that connects a data-binding view-model fragment to Hilt. On attach it wraps the host
 * context, creates the fragment component on demand and injects the concrete FaceTouchIDFragment
 * through FaceTouchIDEntryPoint. The wrapper is returned by getContext and also backs the cloned
 * inflater. View models are created through Hilt's factory.
 */
package com.talsaria.money.customer.authsdk.presentation.fingerprint;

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

public abstract class FaceTouchIDHiltFragment<VM extends ViewModel, T extends ViewDataBinding>
	extends BaseViewModelFragment<VM, T>
	implements GeneratedComponentManager {
  /**
   * Context wrapper through which Hilt resolves this fragment's component.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Stores FragmentGetContextFix's disabled flag as read at wrapper creation. A true value makes
   * getContext return the wrapper after detach.
   */
  public boolean contextFixApplied;

  /**
   * Assigned under componentManagerLock at most once; volatile so readers outside the lock see it
   * fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops the second onAttach overload from injecting again.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    // Builds the wrapper once and keeps it for the fragment's lifetime, which the activity check
    // depends on.
    if (componentContextWrapper == null) {
      componentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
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
    // Gives null when there is no host context, unless the cached flag is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FaceTouchIDEntryPoint) ((Object) (generatedComponent()))).inject((FaceTouchIDFragment) (this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The fragment must not be re-attached to a different activity.
   */
  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is taken before it is initialised here, so only a previous attach is compared
    // with the new activity.
    ContextWrapper wrapper = componentContextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FaceTouchIDEntryPoint) ((Object) (generatedComponent()))).inject((FaceTouchIDFragment) (this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are injected and others fall through to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
