/*
 * Fragment-component entry point through which DropdownBottomSheetBase injects the dropdown
 * dialog's members on its first attach.
 */
package com.talsaria.money.android.core.bottomsheet.dropdown;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DropdownBottomSheetDialog.class
)
public interface DropdownBottomSheetInjector {
  void inject(DropdownBottomSheetDialog fragment);
}
