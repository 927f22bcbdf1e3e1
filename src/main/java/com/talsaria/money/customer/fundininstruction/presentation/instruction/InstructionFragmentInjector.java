/*
 * Hilt entry point in FragmentComponent whose one method fills the injected members of an
 * InstructionFragment once the component is cast to it.
 */
package com.talsaria.money.customer.fundininstruction.presentation.instruction;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstructionFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface InstructionFragmentInjector {
  void injectInstructionFragment(InstructionFragment instructionFragment);
}
