/*
 * Connects the calculate fragment to Hilt. It wraps the fragment's context and layout inflater so
 * lookups go through this fragment's component. It injects the fragment on its first attach and
 * routes default view model creation through Hilt's factory. The component manager is created
 * lazily under a lock and reused by every later generatedComponent call. initContextWrapper runs
 * lazily from getContext and from both onAttach overloads, and the first run fixes the wrapper for
 * the instance's lifetime.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.calculate;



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

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt plumbing for the calculate screen. The subclass must be EvmeRelCalculatorCalculateFragment,
 * or the cast in onAttach fails.
 */
public abstract class CalculateBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Set once by initContextWrapper and never reset, so later attaches reuse the same wrapper.
    */
   public ContextWrapper contextWrapper;

   /**
    * Read when the wrapper is built. When true, getContext returns the wrapper even while the
    * fragment's own context is null.
    */
   public boolean contextFixDisabled;

   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Shared by both onAttach overloads, so inject runs at most once per instance.
    */
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Returns null while detached, unless the fix is disabled, rather than wrapping a missing
      // context.
      if (super.getContext() == null && !contextFixDisabled) {
         return null;
      }
      initContextWrapper();
      return contextWrapper;
   }

   @CallSuper
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      // Only the first attach of this instance injects. The flag is set before the call.
      if (!injected) {
         injected = true;
         ((CalculateFragmentEntryPoint) generatedComponent()).inject((EvmeRelCalculatorCalculateFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a wrapped context so views inflated here resolve through this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @CallSuper
   @MainThread
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // A repeated attach must happen under the same activity.
      Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      if (!injected) {
         injected = true;
         ((CalculateFragmentEntryPoint) generatedComponent()).inject((EvmeRelCalculatorCalculateFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory, so view models that Hilt knows are built by Hilt and others
      // fall back to the superclass factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /*
    * Creates the component manager once and returns its generated component.
    */
   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the common path reads the volatile field without taking
      // componentLock.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   public final void initContextWrapper() {
      // Checks only for null, so the wrapper keeps the first base context it was built from.
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

}
