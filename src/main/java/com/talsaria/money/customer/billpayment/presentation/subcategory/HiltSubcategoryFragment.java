/*
 * Gives the subcategory list fragment Hilt field injection by wrapping its context, creating a
 * fragment component lazily and injecting it once on attach. Both onAttach overloads make the
 * wrapper first and then inject through the entry point. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt so that inflated views and ViewModels resolve from
 * the same component.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.talsaria.money.customer.base.common.BaseViewModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSubcategoryFragment<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseViewModelFragment<VM, T>
    implements GeneratedComponentManager<Object> {
  /**
   * Built once from the base context; later attaches must belong to the same activity or the
   * precondition below fails.
   */
  public ContextWrapper fragmentContextWrapper;

  /**
   * Takes the FragmentGetContextFix flag for the base context; when false, getContext returns null
   * as soon as the base context is gone.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile together with componentLock, so lazy creation is visible across threads without
   * locking on every read.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * A no-op once the wrapper exists, so the context and flag from the first attach stay in use.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager is set, and the inner check stops a second
    // thread creating a duplicate.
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
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against double injection when both onAttach overloads fire. The subclass must be
    // SubcategoryListFragment or the cast throws.
    if (!injected) {
      injected = true;
      ((SubcategoryFragmentEntryPoint) generatedComponent())
          .injectSubcategoryListFragment((SubcategoryListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment-bound context so inflated views can reach this
    // fragment's component.
    return inflater
        .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is reattached to a different activity than the one its existing
    // wrapper points to.
    Preconditions.checkState(fragmentContextWrapper == null
            || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SubcategoryFragmentEntryPoint) generatedComponent())
          .injectSubcategoryListFragment((SubcategoryListFragment) this);
    }
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injectable ViewModels and delegates the rest to the superclass
    // default.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
