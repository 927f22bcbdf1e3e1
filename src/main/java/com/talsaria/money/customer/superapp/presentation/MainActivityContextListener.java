/*
 * Holds the main activity base class and, when that activity's context becomes available, calls
 * its inject method, which performs field injection once and ignores later calls.
 */
package com.talsaria.money.customer.superapp.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity; 
  
  public MainActivityContextListener(Hilt_MainActivity activity) {
    this.activity = activity;
  } 
  
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
