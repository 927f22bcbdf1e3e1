/*
 * Receiver leaderboard variant that shares the inherited component and view model factory but
 * keeps its own context wrapper and injection flag. Its inject injects a
 * RenvatraReceiverLeaderboardFragment through ReceiverLeaderboardInjector. inject may be reached
 * twice per attach, through super.onAttach and directly, and receiverInjected keeps that to one
 * injection.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard;


import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseReceiverLeaderboardFragment extends RenvatraSenderLeaderboardFragment {
  public ContextWrapper receiverContextWrapper;

  public boolean receiverContextFixed;

  public boolean receiverInjected = false;

  private void ensureReceiverContextWrapper() {
    if (receiverContextWrapper == null) {
      // Built from what the inherited getContext returns; the parent's wrapper fields are left to
      // the parent.
      receiverContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      receiverContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!receiverInjected) {
      // The cast below requires every concrete subclass to be a
      // RenvatraReceiverLeaderboardFragment.
      receiverInjected = true;
      ((ReceiverLeaderboardInjector) generatedComponent()).injectReceiverLeaderboardFragment((RenvatraReceiverLeaderboardFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !receiverContextFixed) {
      return null;
    }
    ensureReceiverContextWrapper();
    return receiverContextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureReceiverContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater the inherited method returns in another context wrapper, for views this
    // fragment inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = receiverContextWrapper;
    // Checks the receiver's own wrapper against the new activity, after super.onAttach has
    // returned.
    Preconditions.checkState(
    wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureReceiverContextWrapper();
    inject();
  }
}
