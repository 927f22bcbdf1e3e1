package com.talsaria.money.customer.transactionhistory.feature.filter.date;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DateFilterBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
public interface DateFilterBottomSheetDialogInjector {
  void injectDateFilterBottomSheetDialog();
}
