package com.talsaria.money.customer.ir.feature.sendMoney;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
@OriginatingElement(
        topLevelClass = IrSendMoneyFragment.class)
public interface SendMoneyInjector {
    /**
     * Takes the concrete fragment type; the base class casts itself to it before calling.
     */
    void inject(IrSendMoneyFragment fragment);
  }
