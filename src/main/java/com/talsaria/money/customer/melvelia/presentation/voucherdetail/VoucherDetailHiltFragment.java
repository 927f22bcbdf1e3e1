/*
 * Base fragment that attaches MelveLiaVoucherDetailFragment to Hilt. The first attach wraps the
 * base context, the fragment component is built on first request, and injection goes through
 * VoucherDetailEntryPoint. Contexts and layout inflaters handed out later are wrapped around this
 * fragment, and ViewModel creation passes through Hilt's fragment factory before falling back to
 * the superclass factory. The injected flag and cached contextWrapper are shared by both onAttach
 * overloads, so only the first attach injects.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherdetail;


import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Attach casts this to MelveLiaVoucherDetailFragment, so no other subclass can be attached
 * without a ClassCastException.
 */
public abstract class VoucherDetailHiltFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseFragment<VM, T> implements GeneratedComponentManager<Object> {
  /**
   * Built lazily by generatedComponent; volatile so that the double-checked lock publishes it
   * safely between threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Becomes true before the injection call and is never reset, so reattaching the same instance
   * does not inject again.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * The wrapper is created once and reused, so onAttach(Activity) must verify that the activity is
   * the same; the flag saved alongside it governs getContext after detach.
   */
  public final void prepareContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
      @Nullable
      public final Context getContext() {
        // When the base context is null, as before attach or after detach, this returns null
        // unless the flag is set; otherwise the cached wrapper is returned, created first if
        // missing.
        if (super.getContext() == null && !contextFixApplied) {
          return null;
        }
        prepareContextWrapper();
        return contextWrapper;
      }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    // androidx Fragment.onAttach(Context) also calls onAttach(Activity) for an activity host, so
    // by the next line injection may already have happened.
    super.onAttach(context);
    prepareContextWrapper();
    if (!injected) {
      injected = true;
      ((VoucherDetailEntryPoint) generatedComponent()).injectFragment((MelveLiaVoucherDetailFragment) this);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects an attach to a different activity, because the cached wrapper and the injected
    // members still refer to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
     "onAttach called multiple times with different Context! "
     + "Hilt Fragments should not be retained.");
    prepareContextWrapper();
    if (!injected) {
      injected = true;
      ((VoucherDetailEntryPoint) generatedComponent()).injectFragment((MelveLiaVoucherDetailFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
