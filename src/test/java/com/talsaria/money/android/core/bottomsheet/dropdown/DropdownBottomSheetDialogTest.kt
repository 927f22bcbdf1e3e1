/*
 * Opens the dropdown sheet with three cities, taps the second row and checks that the callback
 * gets that row's item with index 1 and that the sheet is dismissed.
 */
package com.talsaria.money.android.core.bottomsheet.dropdown

import com.talsaria.money.android.core.bottomsheet.CoreSheetHost
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.constant.model.ValueLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropdownBottomSheetDialogTest {

    @Test
    fun tappingARowClosesTheDropdownAndHandsBackThatItemAndItsIndex() {
        val (_, host) = CoreSheetHost.start()
        var picked: Pair<ValueLabel, Int>? = null
        DeepLinkDialogs(title = "City").showDropdownSheet(
            host, listOf(ValueLabel("ygn", "Yangon"), ValueLabel("mdy", "Mandalay"), ValueLabel("npt", "Naypyidaw"))
        ) { item, index -> picked = item to index }
        CoreSheetHost.idle(2)
        val sheet = host.parentFragmentManager.fragments.filterIsInstance<DropdownBottomSheetDialog>().single()
        val rows = sheet.binding.rvItemList
        // The sheet's list has no size until it is measured and laid out here; before that it has
        // no view holders, and findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        CoreSheetHost.idle(1)

        // Index 1 is the Mandalay entry, whose value is "mdy".
        assertEquals("mdy", picked?.first?.value)
        assertEquals(1, picked?.second)
        assertFalse(host.parentFragmentManager.fragments.any { it is DropdownBottomSheetDialog })
    }
}
