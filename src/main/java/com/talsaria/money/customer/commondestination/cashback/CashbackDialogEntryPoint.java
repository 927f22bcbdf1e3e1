package com.talsaria.money.customer.commondestination.cashback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CashbackDialog.class
)
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
public interface CashbackDialogEntryPoint {
    void inject();
}
