/*
 * Entry point on the fragment component; LanguageBottomSheetBase casts its generated component to
 * this type to inject the dialog.
 */
package com.talsaria.money.android.core.bottomsheet.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageBottomSheetDialog.class
)
public interface LanguageBottomSheetInjector {
  void inject(LanguageBottomSheetDialog fragment);
}
