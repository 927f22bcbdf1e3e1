/*
 * Entry point that the dialog's fragment-scoped component implements, so that the base class can
 * cast the component to it and inject the dialog's fields.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DateFilterBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DateFilterBottomSheetDialogInjector {
  void injectDateFilterBottomSheetDialog(DateFilterBottomSheetDialog instance);
}
