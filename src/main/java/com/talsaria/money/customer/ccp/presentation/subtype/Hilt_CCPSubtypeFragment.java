/*
 * Base class for the subtype fragment that connects it to a per-fragment dependency component. On
 * attach it builds a context wrapper once and injects the fragment once through
 * CCPSubtypeFragmentInjector, with the injected flag as the guard. The component is created lazily
 * by a FragmentComponentManager. The context, the layout inflater and the default view-model
 * factory are all routed through that component.
 */
package com.talsaria.money.customer.ccp.presentation.subtype;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * INTERNAL USE ONLY
 */
public abstract class Hilt_CCPSubtypeFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {

  /**
   * Created lazily under componentLock; volatile so the unlocked null check is reliable across
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true before injecting, so a second onAttach call during the same attach skips
   * injection.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;

  /**
   * Holds what isFragmentGetContextFixDisabled returned; false until the wrapper is first built.
   */
  public boolean contextFixApplied;

  /**
   * Only the first call has any effect, so the wrapper from the first attach is reused afterwards.
   */
  public final void initializeContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    Context superContext = super.getContext();
    // Returns null whenever there is no host context and the flag is false; when the flag is true,
    // the old wrapper is returned instead.
    if (superContext == null && !contextFixApplied) {
      return null;
    }
    initializeContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((CCPSubtypeFragmentInjector) generatedComponent()).injectFragment((CCPSubtypeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see this fragment's wrapped context and so can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to an activity other than the one its wrapper
    // already holds.
    Preconditions.checkState(fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((CCPSubtypeFragmentInjector) generatedComponent()).injectFragment((CCPSubtypeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking after setup, and the inner check keeps a racing thread from
    // replacing the manager.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
