/*
 * Describes the navigation action to the list-all grid screen and carries the layout type, title
 * and grid data as Bundle arguments. It acts as a value: equality and hash code compare all three
 * fields.
 */
package com.talsaria.money.customer.home.presentation.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.home.R

public class HomeToListAllGridDirections(
  public val layoutType: Int = 0,
  public val titleScreen: String? = null,
  public val lstDataGrid: String? = null,
) : NavDirections {
  override val actionId: Int = R.id.home_act_home_to_list_all_grid

  override val arguments: Bundle
    get() {
      // A new Bundle is built on each read, and a null string is stored as a null entry under its
      // key.
      val result = Bundle()
      result.putString("titleScreen", this.titleScreen)
      result.putString("lstDataGrid", this.lstDataGrid)
      result.putInt("layoutType", this.layoutType)
      return result
    }

  public override fun toString(): String =
      "HomeActHomeToListAllGrid(titleScreen=$titleScreen, lstDataGrid=$lstDataGrid, layoutType=$layoutType)"

  public override fun equals(other: Any?): Boolean {
    // Fields are compared in the same order as in toString, and the first mismatch returns false.
    if (this === other) return true
    if (other !is HomeToListAllGridDirections) return false
    var result = titleScreen == other.titleScreen
    if (!result) return false
    result = lstDataGrid == other.lstDataGrid
    if (!result) return false
    result = layoutType == other.layoutType
    if (!result) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is a 31-based combination. For example, both strings null and layoutType 2 give
    // 31*(31*0+0)+2 = 2.
    var result = titleScreen?.hashCode() ?: 0
    result = 31 * result + (lstDataGrid?.hashCode() ?: 0)
    result = 31 * result + layoutType
    return result
  }
}
