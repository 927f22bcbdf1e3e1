package com.talsaria.money.customer.base.widget.bottomsheet.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Its inject() is called once from HiltBottomSheetDialog's onAttach.
 */
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
@OriginatingElement(topLevelClass = MenuBottomSheetDialog.class)
public interface HiltMenuEntryPoint {
    void inject();
}
