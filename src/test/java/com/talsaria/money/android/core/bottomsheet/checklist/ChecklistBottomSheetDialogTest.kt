package com.talsaria.money.android.core.bottomsheet.checklist

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.talsaria.money.android.core.bottomsheet.CoreSheetHost
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.base.widget.SelectedItemsListener
import com.talsaria.money.customer.utility.ext.toJson
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChecklistBottomSheetDialogTest {

    private fun openChecklist(labels: List<SearchValueLabel>) = CoreSheetHost.open(
        Uri.parse("truemoneycx://common-checklist-bottom-sheet").buildUpon()
            .appendQueryParameter("title", "Type")
            .appendQueryParameter("dataSource", labels.toJson())
            .appendQueryParameter("noItemSelectedErrMsg", "Pick at least one type")
            .build()
    )

    private fun sheet(host: Fragment) =
        host.parentFragmentManager.fragments.filterIsInstance<ChecklistBottomSheetDialog>().single()

    @Test
    fun deepLinkOpensTheInjectedChecklistAndSetHandsBackTheTickedItems() {
        val (nav, host) = openChecklist(listOf(
            SearchValueLabel("topup", "Top up", true), SearchValueLabel("bill", "Bill payment", false)))
        var picked: List<SearchValueLabel>? = null
        host.setFragmentResultListener("checklist_dialog_on_items_selected", SelectedItemsListener { picked = it })

        val sheet = sheet(host)
        assertEquals(R.id.core_common_checklist_bottom_sheet, nav.currentDestination?.id)
        assertEquals("Type", sheet.binding.tvTitle.text.toString())
        assertEquals(2, sheet.sheetViewModel.items?.size)

        sheet.binding.btnSetFilter.performClick()
        CoreSheetHost.idle(1)

        assertEquals(listOf("topup"), picked?.map { it.value })
    }

    @Test
    fun setWithNothingTickedShowsTheErrorAndKeepsTheSheetOpen() {
        val (_, host) = openChecklist(listOf(SearchValueLabel("topup", "Top up", false)))
        var picked: List<SearchValueLabel>? = null
        host.setFragmentResultListener("checklist_dialog_on_items_selected", SelectedItemsListener { picked = it })

        val sheet = sheet(host)
        sheet.binding.btnSetFilter.performClick()
        CoreSheetHost.idle(1)

        assertEquals(View.VISIBLE, sheet.binding.tvInlineChkListErrMsg.visibility)
        assertEquals("Pick at least one type", sheet.binding.tvInlineChkListErrMsg.text.toString())
        assertTrue(picked == null)
    }
}
