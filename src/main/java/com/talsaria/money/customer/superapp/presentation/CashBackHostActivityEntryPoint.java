/*
 * Entry point installed in the activity component. The cash-back activity base class casts its
 * component to this interface and calls it to inject a CashBackHostActivity.
 */
package com.talsaria.money.customer.superapp.presentation;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashBackHostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashBackHostActivityEntryPoint {
  void injectCashBackHostActivity(CashBackHostActivity cashBackHostActivity);
}
