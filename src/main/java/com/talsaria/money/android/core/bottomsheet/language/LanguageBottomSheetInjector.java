package com.talsaria.money.android.core.bottomsheet.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * LanguageBottomSheetBase casts its component to this interface and calls inject() once per
 * instance.
 */
@GeneratedEntryPoint
@InstallIn(lp.c_2.class)
@OriginatingElement(
    topLevelClass = LanguageBottomSheetDialog.class
)
public interface LanguageBottomSheetInjector {
  void inject();
}
