/*
 * Hilt layer for the non-true detail fragment, built on the send-money detail fragment. It keeps
 * its own context wrapper and flag and overrides the superclass injectIfNeeded hook, so injection
 * goes through P2PWalletNonTrueEntryPoint. Both onAttach overloads call that hook after ensuring
 * the wrapper exists. generatedComponent comes from the superclass.
 */
package com.talsaria.money.customer.p2pwallet.feature.nontrue;


import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail.P2PWalletSendMoneyDetailFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseP2PWalletNonTrueFragment extends P2PWalletSendMoneyDetailFragment {
   /**
    * Guards injectIfNeeded so the non-true entry point injects at most once per instance.
    */
   public boolean nonTrueInjected = false;
   public ContextWrapper contextWrapper;
   public boolean nonTrueContextFixEnabled;

   /**
    * Lazy: the wrapper and flag are set on the first call and reused afterwards.
    */
   private void ensureNonTrueContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.nonTrueContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Replaces the superclass hook; the cast requires the runtime class to be
    * P2PWalletNonTrueDetailFragment, otherwise a ClassCastException is thrown.
    */
   @Override
   public final void injectIfNeeded() {
      if (!this.nonTrueInjected) {
         this.nonTrueInjected = true;
         ((P2PWalletNonTrueEntryPoint)this.generatedComponent()).inject((P2PWalletNonTrueDetailFragment)this);
      }

   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureNonTrueContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is gone and nonTrueContextFixEnabled, which holds
      // isFragmentGetContextFixDisabled, is false.
      if (super.getContext() == null && !this.nonTrueContextFixEnabled) {
         return null;
      } else {
         this.ensureNonTrueContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Read before ensureNonTrueContextWrapper, so a wrapper from an earlier attach is compared with
      // the new activity.
      ContextWrapper wrapper = this.contextWrapper;
      // Fails with IllegalStateException if the fragment is attached to a different activity than
      // before.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureNonTrueContextWrapper();
      this.injectIfNeeded();
   }
}
