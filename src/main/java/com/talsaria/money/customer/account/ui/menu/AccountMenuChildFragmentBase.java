/*
 * Gives a fragment its Hilt wiring: a lazily built fragment component, a context wrapper tied to
 * that component, and member injection on first attach. Either onAttach overload builds the
 * wrapper, then casts the component to AccountMenuChildFragmentInjector and injects this instance
 * as an AccountMenuChildFragment. getContext and onGetLayoutInflater hand out wrappers bound to
 * this fragment, so lookups made through them reach its component.
 */
package com.talsaria.money.customer.account.ui.menu;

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

public abstract class AccountMenuChildFragmentBase<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Built on the first attach and never cleared here, so any later attach has to come from the
    * same activity.
    */
   public ContextWrapper contextWrapper;
   /**
    * Holds the result of isFragmentGetContextFixDisabled and is set in the same step as
    * contextWrapper.
    */
   public boolean fragmentGetContextFixed;
   /**
    * Makes injection run once per instance, even when both onAttach overloads run.
    */
   public boolean injected = false;

   public final void initContextWrapper() {
      // Only the first call reads the base context; a wrapper from an earlier attach is kept.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // The flag is only ever set together with the wrapper, so when it is true a detached
      // fragment gets the old wrapper back; when it is false a detached fragment gets null.
      if (super.getContext() == null && !this.fragmentGetContextFixed) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // ViewModels requested without an explicit factory go through Hilt's factory, which is
      // handed the fragment's default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      // The super call runs first so that super.getContext() is already set when the wrapper is
      // built from it.
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((AccountMenuChildFragmentInjector)this.generatedComponent()).injectAccountMenuChildFragment((AccountMenuChildFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // With no wrapper yet, the check passes; otherwise the earlier wrapper must lead back to
      // this same activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((AccountMenuChildFragmentInjector)this.generatedComponent()).injectAccountMenuChildFragment((AccountMenuChildFragment)this);
      }

   }
}
