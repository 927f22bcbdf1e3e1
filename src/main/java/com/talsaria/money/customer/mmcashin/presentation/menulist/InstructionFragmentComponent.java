/*
 * Declares the Hilt entry point that HiltInstructionFragmentBase casts its fragment component to,
 * so it can inject SelteRioInInstructionFragment on first attach.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Ties this entry point to SelteRioInInstructionFragment for code generation.
 */
@OriginatingElement(
    topLevelClass = SelteRioInInstructionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstructionFragmentComponent {
  /**
   * Hilt generates the body; the base class passes itself, cast to SelteRioInInstructionFragment,
   * exactly once.
   */
  void injectInstructionFragment(SelteRioInInstructionFragment mmcashinInstructionFragment);
}
