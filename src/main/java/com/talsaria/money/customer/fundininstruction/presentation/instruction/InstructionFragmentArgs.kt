/*
 * Rebuilds the instruction destination's argument from a Bundle. It gives a null bankUrl when the
 * key is absent and otherwise returns the stored string, which may itself be null.
 */
package com.talsaria.money.customer.fundininstruction.presentation.instruction

import android.os.Bundle
import androidx.navigation.NavArgs

public data class InstructionFragmentArgs(
  public val bankUrl: String? = null
) : NavArgs {

  public companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun fromBundle(bundle: Bundle): InstructionFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.setClassLoader(InstructionFragmentArgs::class.java.classLoader)
      val __bankUrl : String?
      if (bundle.containsKey("bankUrl")) {
        __bankUrl = bundle.getString("bankUrl")
      } else {
        __bankUrl = null
      }
      return InstructionFragmentArgs(__bankUrl)
    }
  }
}
