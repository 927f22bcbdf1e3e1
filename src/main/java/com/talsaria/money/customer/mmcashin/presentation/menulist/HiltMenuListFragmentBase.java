package com.talsaria.money.customer.mmcashin.presentation.menulist;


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

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The base DataBinding Fragment for subclass: {@link com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInMenuListFragment}. */
public abstract class HiltMenuListFragmentBase<VM extends ViewModel, T extends ViewDataBinding>
    extends BaseFragment<VM, T>
    implements GeneratedComponentManager<Object> {
  /** The ContextWrapper instance that caches a reused context. */
  public ContextWrapper fragmentContext;

  /** Result of {@link FragmentGetContextFix#isFragmentGetContextFixDisabled(Context)} for the host context. */
  public boolean contextFixApplied;

  /** Lazily created manager of this fragment's Hilt component. */
  public volatile FragmentComponentManager componentManager;

  /** The lock of {@link #componentManager} creation. */
  public final Object componentLock = new Object();

  /** Whether members injection has already run. */
  public boolean injectionDone = false;

  /** Creates the context wrapper on first use. */
  public final void ensureFragmentContext() {
    // Builds the wrapper only while none exists. Later calls keep the first wrapper across detach
    // and reattach.
    if (this.fragmentContext == null) {
      Context context = super.getContext();
      this.fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
      // The flag is set together with the wrapper, so it reflects the host context at first
      // creation and is never refreshed.
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  /**
   * Returns this fragment's Hilt component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check inside the lock keeps concurrent first calls from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Context getContext() {
    // After detach, with the flag false, callers get null instead of the cached wrapper. With it
    // true, the stale wrapper is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureFragmentContext();
    return fragmentContext;
  }

  /**
   * Injects members once, on first attach.
   */
  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureFragmentContext();
    // The flag is set before injecting, so a second attach through either onAttach overload does
    // not inject again.
    if (!injectionDone) {
      injectionDone = true;
      MenuListFragmentComponent component = (MenuListFragmentComponent)
          generatedComponent();
      // The cast requires this instance to be an SelteRioInMenuListFragment; any other subclass
      // fails with ClassCastException.
      component.injectMenuListFragment((SelteRioInMenuListFragment) this);
    }
  }

  /**
   * Returns an inflater bound to a wrapper of this fragment's context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater is made on every call, so inflated views get a context
    // tied to this fragment.
    result = result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
    return result;
  }

  /**
   * Rejects reattachment to a different activity, then injects members once.
   */
  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureFragmentContext would fill the field, so a first attach always passes the
    // check below because the field is still null.
    ContextWrapper fragmentContext = this.fragmentContext;
    Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureFragmentContext();
    if (!injectionDone) {
      injectionDone = true;
      MenuListFragmentComponent component = (MenuListFragmentComponent)
          generatedComponent();
      component.injectMenuListFragment((SelteRioInMenuListFragment) this);
    }
  }

  /**
   * Lets Hilt wrap the default ViewModel factory of this fragment.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
