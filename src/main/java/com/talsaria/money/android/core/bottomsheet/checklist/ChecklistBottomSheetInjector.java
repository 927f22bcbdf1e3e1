/*
 * Hilt entry point on the fragment component; ChecklistBottomSheetBase casts its component to it
 * and calls inject once per instance.
 */
package com.talsaria.money.android.core.bottomsheet.checklist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChecklistBottomSheetDialog.class
)
public interface ChecklistBottomSheetInjector {
  void inject(ChecklistBottomSheetDialog fragment);
}
