/*
 * Hilt entry point in the fragment component. BaseCashbackDialog casts its generated component to
 * this type and calls inject once, when the dialog is attached.
 */
package com.talsaria.money.customer.commondestination.cashback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = CashbackDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashbackDialogEntryPoint {
    void inject(CashbackDialog instance);
}
