/*
 * Listener that the cash-back activity base class registers so that field injection starts once
 * the activity's context becomes available. inject's own flag turns repeated calls into no-ops.
 */
package com.talsaria.money.customer.superapp.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CashBackHostActivityContextListener implements OnContextAvailableListener {
  public final Hilt_CashBackHostActivity activity; 
  
  public CashBackHostActivityContextListener(Hilt_CashBackHostActivity activity) {
    this.activity = activity;
  } 
  
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
