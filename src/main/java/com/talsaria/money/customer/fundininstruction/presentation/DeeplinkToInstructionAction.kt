/*
 * Navigation action to the fund-in instruction destination. It takes its id from the module's
 * resources and builds a fresh Bundle for each read of arguments.
 */
package com.talsaria.money.customer.fundininstruction.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.fundininstruction.R

public class DeeplinkToInstructionAction(
  public val bankUrl: String? = null
) : NavDirections {
  override val actionId: Int = R.id.fundin_instruction_action_deeplink_to_instruction

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null bankUrl is still written under the key, so the key is present even though the value
      // is null.
      result.putString("bankUrl", this.bankUrl)
      return result
    }

  override fun toString(): String =
      "FundinInstructionActionDeeplinkToInstruction(bankUrl=$bankUrl)"

  /**
   * Equality and hashCode depend only on bankUrl.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeeplinkToInstructionAction) return false
    if (bankUrl != other.bankUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = bankUrl?.hashCode() ?: 0
    return result
  }
}
