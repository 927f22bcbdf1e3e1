/*
 * Gives BaseFragment subclasses Hilt injection and Hilt-created view models, with the same
 * lifecycle handling that ProfileInputHiltFragment applies to profile input screens. The first
 * attach builds a context wrapper that is tied to a lazily created FragmentComponentManager.
 * Injection then runs once through ReviewPhotoIDFragmentEntryPoint. That wrapped context is what
 * getContext and onGetLayoutInflater hand out afterwards. Because onAttach casts the instance to
 * ReviewPhotoIDFragment, any other subclass fails on its first attach.
 */
package com.talsaria.money.customer.kyc.feature.upgrade;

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
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class ViewBindingHiltFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Set on the first initContextWrapper call and kept for the life of the instance; its activity
   * is compared against the activity of any later onAttach(Activity).
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Copies FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns
   * the stale wrapper instead of null after the fragment is detached.
   */
  public boolean contextFixApplied;

  /**
   * Volatile because generatedComponent reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /** Whether an inject has been done on a most-outer fragment subclass. */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // A null base context with the flag false means the fragment is not attached, so no wrapper is
    // built around null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  public final void initContextWrapper() {
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // Only the first wrapped context decides this flag, because the whole block runs once.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  /** Returns the generated component, creating its manager once under a lock. */
  @Override
  public final Object generatedComponent() {
    // The first null check avoids locking on every call. The check repeated under
    // componentManagerLock ensures that only one FragmentComponentManager is ever assigned.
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
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContextWrapper;
    // Re-attaching to a new activity would leave the wrapper bound to the old one, so the state
    // check fails instead of continuing with a mismatched context.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Guards against double injection when the Activity and Context overloads of onAttach both run
    // for one attach.
    if (!injected) {
      injected = true;
      ((ReviewPhotoIDFragmentEntryPoint) generatedComponent()).injectFragment((ReviewPhotoIDFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReviewPhotoIDFragmentEntryPoint) generatedComponent()).injectFragment((ReviewPhotoIDFragment) this);
    }
  }


  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper linked to this fragment's component, not just the plain
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models that Hilt does not provide are still created
    // the default way.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
