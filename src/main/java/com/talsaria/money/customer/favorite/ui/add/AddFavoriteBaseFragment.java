/*
 * Adds Hilt injection to a bottom-sheet dialog base. On attach it wraps the host context in a
 * fragment-scoped wrapper and builds a FragmentComponentManager on first use. It then casts that
 * manager's component to AddFavoriteEntryPoint to inject the concrete AddFavoriteBSFragment once.
 * The same wrapper backs getContext and the layout inflater, so later views and view models can
 * reach the fragment's component. Every method here is final, so subclasses cannot replace these
 * hooks.
 */
package com.talsaria.money.customer.favorite.ui.add;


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

import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddFavoriteBaseFragment<VM  extends ViewModel, T extends ViewDataBinding> extends BaseBottomSheetDialog<VM, T>
    implements GeneratedComponentManager {
  /**
   * Built on first need and then reused; getContext hands out this wrapper instead of the raw host
   * context.
   */
  public ContextWrapper fragmentContextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper even after the host context has become null.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context and the flag false, this returns null, as a detached fragment normally
    // would.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag, so later calls never replace
    // either.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
          this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context lets views inflated for this fragment reach its component.
    inflater = inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return inflater;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created through it can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the context and injects the fragment the first time it is attached.
   */
  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag limits injection to one run even if both onAttach overloads fire for the same
    // attach. The cast throws ClassCastException unless the concrete class is
    // AddFavoriteBSFragment.
    if (!injected) {
      injected = true;
      ((AddFavoriteEntryPoint) generatedComponent()).injectFragment((AddFavoriteBSFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, so a
    // retained fragment reattached elsewhere fails here instead of keeping a stale context.
    Preconditions.checkState(fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AddFavoriteEntryPoint) generatedComponent()).injectFragment((AddFavoriteBSFragment) this);
    }
  }
}
