/*
 * Wires WelcomeFragment into Hilt. It lazily creates a fragment component, and on the first attach
 * casts it to WelcomeEntryPoint and injects the fragment exactly once. Context and LayoutInflater
 * are wrapped around this fragment so anything resolving dependencies through them reaches that
 * component, and the ViewModel factory is Hilt's, delegating to the default.
 */
package com.talsaria.money.customer.auth.presentation.welcome;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for {@link WelcomeFragment} that holds its Hilt component and injects it on attach.
 */
public abstract class WelcomeBaseFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

  /**
   * Created on first need by initContextWrapper and kept for all later getContext calls.
   */
  public ContextWrapper contextWrapper;

  /**
   * Chooses between returning null from getContext once the host context is gone (false) and
   * returning the wrapper anyway (true).
   */
  public boolean needsContextFix;

  /**
   * Volatile, letting generatedComponent read it without the lock and still see a fully built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set ahead of inject so both onAttach overloads, or a second attach, cannot inject twice.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Checks again inside the lock so concurrent first callers end up sharing one manager.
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
    // Example: after detach super.getContext() is null; with the flag false this yields null, not
    // the earlier wrapper.
    if (super.getContext() == null && !needsContextFix) {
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
    // The cast to WelcomeFragment means the concrete fragment must be that class or a subclass of
    // it.
    if (!injected) {
      injected = true;
      ((WelcomeEntryPoint) generatedComponent())
              .inject((WelcomeFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean flag = true;
    // A wrapper already bound to another activity shows this instance was reattached to a new
    // host, so the check below fails.
    if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
        flag = false;
    }
    Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeEntryPoint) generatedComponent())
              .inject((WelcomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context wrapped around the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models get their dependencies, and others fall back to the fragment's default
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
