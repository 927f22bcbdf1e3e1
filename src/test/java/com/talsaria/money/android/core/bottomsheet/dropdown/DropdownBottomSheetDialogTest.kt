package com.talsaria.money.android.core.bottomsheet.dropdown

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.talsaria.money.android.core.bottomsheet.CoreSheetHost
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.utility.ext.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropdownBottomSheetDialogTest {

    @Test
    fun tappingARowClosesTheDropdownAndHandsBackThatItemAndItsIndex() {
        val labels = listOf(SearchValueLabel("ygn", "Yangon"), SearchValueLabel("mdy", "Mandalay"), SearchValueLabel("npt", "Naypyidaw"))
        val (_, host) = CoreSheetHost.open(
            Uri.parse("truemoneycx://common-dropdown-bottom-sheet").buildUpon()
                .appendQueryParameter("title", "City")
                .appendQueryParameter("dataSource", labels.toJson())
                .build()
        )
        var result: Bundle? = null
        host.setFragmentResultListener(DropdownBottomSheetDialog.DROPDOWN_ITEM_SELECTED) { _, bundle -> result = bundle }
        val sheet = host.parentFragmentManager.fragments.filterIsInstance<DropdownBottomSheetDialog>().single()
        val rows = sheet.binding.rvItemList
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        CoreSheetHost.idle(1)

        val picked = Gson().fromJson(result!!.getString(DropdownBottomSheetDialog.DROPDOWN_ITEM_SELECTED), SearchValueLabel::class.java)
        assertEquals("mdy", picked.value)
        assertEquals(1, result!!.getInt(DropdownBottomSheetDialog.DROPDOWN_INDEX_SELECTED))
        assertFalse(host.parentFragmentManager.fragments.any { it is DropdownBottomSheetDialog })
    }
}
