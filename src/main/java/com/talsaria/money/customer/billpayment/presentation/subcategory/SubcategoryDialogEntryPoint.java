/*
 * Declares the fragment-component hook that Hilt-generated code uses to inject the subcategory
 * list dialog.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SubcategoryListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubcategoryDialogEntryPoint {
  /**
   * Called once from the dialog's onAttach, after the component is cast to this interface.
   */
  void injectSubcategoryListDialog(SubcategoryListDialog subcategoryListDialog);
}
